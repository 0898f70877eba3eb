package net.cyriria.c00lgui;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.cyriria.c00lgui.block.ModBlocks;
import net.cyriria.c00lgui.item.ModItems;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

/**
 * Client entry point, so the render layers and the item predicate set here never run on a
 * dedicated server.
 */
public class C00lguiModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Every block listed here goes on the same render layer; a new block made with nonOpaque()
		// in ModBlocks keeps its default layer unless it is added here too.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.C00LERITE_DOOR, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.C00LERITE_TRAPDOOR, class_1921.method_23581());

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TOMATO_CROP, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CORE_CROP, class_1921.method_23581());

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DAHLIA, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_DAHLIA, class_1921.method_23581());

		// "in_hand" is 1 while the stack is held in the main or off hand
		class_5272.method_27879(ModItems.WITHER_SLAYER, new class_2960("in_hand"),
				(stack, world, entity, seed) -> entity != null && (entity.method_6047() == stack || entity.method_6079() == stack) ? 1.0F : 0.0F);
	}
}

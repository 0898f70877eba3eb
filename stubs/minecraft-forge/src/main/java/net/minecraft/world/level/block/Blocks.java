// Stand-in for Minecraft's Blocks: the vanilla blocks this project uses, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DIRT = register("dirt");
    /**
     * A plain Block here, where Minecraft makes wheat a CropBlock.
     */
    public static final Block WHEAT = register("wheat");
    public static final Block CRAFTING_TABLE = BuiltInRegistries.BLOCK.register(new ResourceLocation("crafting_table"),
            new CraftingTableBlock(BlockBehaviour.Properties.of()));

    private static Block register(String id) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), new Block(BlockBehaviour.Properties.of()));
    }
}

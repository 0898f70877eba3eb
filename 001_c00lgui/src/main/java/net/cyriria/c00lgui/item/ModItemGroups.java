package net.cyriria.c00lgui.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.cyriria.c00lgui.C00lGui;
import net.cyriria.c00lgui.block.ModBlocks;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The group id is "c00lgui:c00lgui". The icon comes from a supplier, so ModItems is read only when
 * the icon is first needed, not while this field initializes.
 */
public class ModItemGroups {
    public static final class_1761 C00LERITE_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("c00lgui", "c00lgui"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("c00lgui"))
                    .method_47320(() -> new class_1799(ModItems.C00LERITE)).method_47317((displayContext, entries) -> {
                        // Entries appear in the tab in the order they are added. The blank lines
                        // separate tools, armor, the sword, other items, and the ore set.
                        entries.method_45421(ModItems.C00LGUI);
                        entries.method_45421(ModItems.C00LERITE_SWORD);
                        entries.method_45421(ModItems.C00LERITE_AXE);
                        entries.method_45421(ModItems.C00LERITE_SHOVEL);
                        entries.method_45421(ModItems.C00LERITE_PICKAXE);

                        entries.method_45421(ModItems.C00LERITE_HELMET);
                        entries.method_45421(ModItems.C00LERITE_CHESTPLATE);
                        entries.method_45421(ModItems.C00LERITE_LEGGINGS);
                        entries.method_45421(ModItems.C00LERITE_BOOTS);

                        entries.method_45421(ModItems.WITHER_SLAYER);

                        entries.method_45421(ModItems.CORE);
                        entries.method_45421(ModItems.PROPELLER_HAT);
                        entries.method_45421(ModItems.NVG);
                        entries.method_45421(ModItems.C00AL);
                        entries.method_45421(ModItems.TOMATO);

                        // A block listed here is shown through its block item from
                        // ModBlocks.registerBlock. The crops and POTTED_DAHLIA have no block item.
                        entries.method_45421(ModBlocks.C00LERITE_BLOCK);
                        entries.method_45421(ModBlocks.RAW_C00LERITE_BLOCK);
                        entries.method_45421(ModItems.C00LERITE);
                        entries.method_45421(ModItems.RAW_C00LERITE);
            }).method_47324());

    /**
     * Only logs, but calling it loads this class, so the group above gets registered.
     */
    public static void registerItemGroups() {
        C00lGui.LOGGER.info("Registering Item Groups for c00lgui");
    }
}

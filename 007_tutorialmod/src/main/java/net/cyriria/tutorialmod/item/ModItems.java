/*
 * Declares the mod's items as static fields, each built and passed to registerItem under the
 * tutorialmod namespace. The same path is shared by plain items, a seed item bound to
 * ModBlocks.MINIHUANA, two custom item classes, three foods from ModFoodComponents and a
 * four-piece armor set. registerModItems logs and puts eight of them into the item group
 * class_7706.field_41062. The ticket, foods, armor and smoked grass are registered but not added
 * to that group. TutorialMod calls registerModItems before any other registry.
 */
package net.cyriria.tutorialmod.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.item.custom.ChemicGlassRedItem;
import net.cyriria.tutorialmod.item.custom.ScratchOffTicketItem;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Every field registers during this class's static initialization, in declaration order.
 */
public class ModItems {
    /**
     * Plain items take default class_1792.class_1793 settings with nothing added.
     */
    public static final class_1792 PINK_GARNET = registerItem("pink_garnet",
            new class_1792(new class_1792.class_1793()));

    /**
     * Reading ModBlocks.MINIHUANA here starts ModBlocks' own initialization if it has not happened
     * yet. ModItems is the first registry TutorialMod calls, so the block registers in the middle
     * of this class's setup.
     */
    public static final class_1792 MINIHUANA_SEEDS = registerItem("minihuana_seeds",
            new class_1798(ModBlocks.MINIHUANA, new class_1792.class_1793()));

    /**
     * The three coloured glasses share the base glass's settings; only the red one uses a custom
     * class, ChemicGlassRedItem.
     */
    public static final class_1792 CHEMIC_GLASS = registerItem("chemic_glass",
            new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHEMIC_GLASS_RED = registerItem("chemic_glass_red",
            new ChemicGlassRedItem(new class_1792.class_1793()));
    public static final class_1792 CHEMIC_GLASS_BLUE = registerItem("chemic_glass_blue",
            new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHEMIC_GLASS_WHITE = registerItem("chemic_glass_white",
            new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHITE_POWDER = registerItem("white_powder",
            new class_1792(new class_1792.class_1793()));
    public static final class_1792 WHITE_CRYSTAL = registerItem("white_crystal",
            new class_1792(new class_1792.class_1793()));

    // BettingPackets looks the ticket up by its id "tutorialmod:scratch_off_ticket".
    public static final class_1792 SCRATCH_OFF_TICKET = registerItem("scratch_off_ticket",
            new ScratchOffTicketItem(new class_1792.class_1793()));

    /**
     * The food component goes into the settings through method_19265, while the item class stays a
     * plain class_1792.
     */
    public static final class_1792 CAULIFLOWER = registerItem("cauliflower",
            new class_1792(new class_1792.class_1793().method_19265(ModFoodComponents.CAULIFLOWER)));
    public static final class_1792 HONEY_BERRIES = registerItem("honey_berries",
            new class_1792(new class_1792.class_1793().method_19265(ModFoodComponents.HONEY_BERRY)));
    public static final class_1792 SMOKED_MINIHUANA_GRASS = registerItem("smoked_minihuana_grass",
            new class_1792(new class_1792.class_1793().method_19265(ModFoodComponents.SMOKED_MINIHUANA_GRASS)));

    /**
     * All four pieces share PINK_GARNET_ARMOR_MATERIAL and differ only in the
     * class_1738.class_8051 constant.
     */
    public static final class_1792 PINK_GARNET_HELMET = registerItem("pink_garnet_helmet",
            new class_1738(ModArmorMaterials.PINK_GARNET_ARMOR_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793()));
    public static final class_1792 PINK_GARNET_CHESTPLATE = registerItem("pink_garnet_chestplate",
            new class_1738(ModArmorMaterials.PINK_GARNET_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 PINK_GARNET_LEGGINGS = registerItem("pink_garnet_leggings",
            new class_1738(ModArmorMaterials.PINK_GARNET_ARMOR_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793()));
    public static final class_1792 PINK_GARNET_BOOTS = registerItem("pink_garnet_boots",
            new class_1738(ModArmorMaterials.PINK_GARNET_ARMOR_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793()));

    private static class_1792 registerItem(String name, class_1792 item) {
        // class_2378.method_10230 returns the value it registered, so each field holds the same
        // item instance that sits in class_7923.field_41178.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tutorialmod", name), item);
    }

    /**
     * Calling this forces class initialization first, so every field above has registered before
     * the log line runs.
     */
    public static void registerModItems() {
        TutorialMod.LOGGER.info("Registering Mod Items for tutorialmod");

        // This only registers a listener. The eight entries are appended, in the order below,
        // whenever that group's entries are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(PINK_GARNET);
            entries.method_45421(MINIHUANA_SEEDS);
            entries.method_45421(CHEMIC_GLASS);
            entries.method_45421(CHEMIC_GLASS_RED);
            entries.method_45421(CHEMIC_GLASS_BLUE);
            entries.method_45421(CHEMIC_GLASS_WHITE);
            entries.method_45421(WHITE_POWDER);
            entries.method_45421(WHITE_CRYSTAL);
        });
    }
}

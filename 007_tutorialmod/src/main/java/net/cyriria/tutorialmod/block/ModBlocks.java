package net.cyriria.tutorialmod.block;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.custom.MagicBlock;
import net.cyriria.tutorialmod.block.custom.Minihuana;
import net.cyriria.tutorialmod.block.custom.MinihuanaSeedBush;
import net.cyriria.tutorialmod.block.custom.PackagingStation;
import net.cyriria.tutorialmod.block.custom.PinkGarnetLampBlock;
import net.cyriria.tutorialmod.block.custom.PotionGlass;
import net.cyriria.tutorialmod.sound.ModSounds;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2440;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_6019;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Static fields initialize in declaration order when registerModBlocks first touches this class. A
 * field may only reference blocks declared above it.
 */
public class ModBlocks {

    /**
     * PINK_GARNET_STAIRS builds from this block's default state. Moving it below the stairs would
     * make that reference null while the class initializes.
     */
    public static final class_2248 PINK_GARNET_BLOCK = registerBlock("pink_garnet_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(4f).method_29292().method_9626(class_2498.field_27197)));

    public static final class_2248 RAW_PINK_GARNET_BLOCK = registerBlock("raw_pink_garnet_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(3f).method_29292()));

    /**
     * The range 2 to 5 here differs from 3 to 6 on the deepslate variant; keep the pair consistent
     * when tuning.
     */
    public static final class_2248 PINK_GARNET_ORE = registerBlock("pink_garnet_ore",
            new class_2431(class_6019.method_35017(2, 5),
                    class_4970.class_2251.method_9637().method_9632(3f).method_29292()));

    public static final class_2248 PINK_GARNET_DEEPSLATE_ORE = registerBlock("pink_garnet_deepslate_ore",
            new class_2431(class_6019.method_35017(3, 6),
                    class_4970.class_2251.method_9637().method_9632(4f).method_29292().method_9626(class_2498.field_29033)));

    public static final class_2248 MAGIC_BLOCK = registerBlock("magic_block",
            new MagicBlock(class_4970.class_2251.method_9637().method_9632(1f).method_29292().method_9626(ModSounds.MAGIC_BLOCK_SOUNDS)));

    /**
     * Reads PINK_GARNET_BLOCK, which must already be registered. See the note on that field.
     */
    public static final class_2248 PINK_GARNET_STAIRS = registerBlock("pink_garnet_stairs",
            new class_2510(ModBlocks.PINK_GARNET_BLOCK.method_9564(),
                    class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_SLAB = registerBlock("pink_garnet_slab",
            new class_2482(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_BUTTON = registerBlock("pink_garnet_button",
            new class_2269(class_8177.field_42819, 2, class_4970.class_2251.method_9637().method_9632(2f)
                    .method_29292().method_9634()));

    public static final class_2248 PINK_GARNET_PRESSURE_PLATE = registerBlock("pink_garnet_pressure_plate",
            new class_2440(class_8177.field_42819, class_4970.class_2251.method_9637().method_9632(2f)
                    .method_29292()));

    public static final class_2248 PINK_GARNET_FENCE = registerBlock("pink_garnet_fence",
            new class_2354(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_FENCE_GATE = registerBlock("pink_garnet_fence_gate",
            new class_2349(class_4719.field_21679, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_WALL = registerBlock("pink_garnet_wall",
            new class_2544(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_DOOR = registerBlock("pink_garnet_door",
            new class_2323(class_8177.field_42819, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292().method_22488()));

    public static final class_2248 PINK_GARNET_TRAPDOOR = registerBlock("pink_garnet_trapdoor",
            new class_2533(class_8177.field_42819, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292().method_22488()));

    /**
     * Light level is 15 while CLICKED is true and 0 otherwise. Any new state combination falls
     * under this rule.
     */
    public static final class_2248 PINK_GARNET_LAMP = registerBlock("pink_garnet_lamp",
            new PinkGarnetLampBlock(class_4970.class_2251.method_9637().method_9632(1f)
                    .method_29292().method_9631(state -> state.method_11654(PinkGarnetLampBlock.CLICKED) ? 15 : 0)));

    public static final class_2248 PACKAGING_STATION = registerBlock("packaging_station",
            new PackagingStation(class_4970.class_2251.method_9637().method_22488()));

    public static final class_2248 POTION_GLASS = registerBlock("potion_glass",
            new PotionGlass(class_4970.class_2251.method_9637().method_22488()));

    // Minihuana blocks are registered without a block item
    public static final class_2248 MINIHUANA = registerBlockWithoutBlockItem("minihuana",
            new Minihuana(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_17580)
                    .method_50012(class_3619.field_15971)
                    .method_31710(class_3620.field_16004)));

    /**
     * Takes its settings from class_2246.field_16999 instead of a fresh method_9637() chain, so it
     * follows any change to that block's settings.
     */
    public static final class_2248 MINIHUANA_SEED_BUSH = registerBlockWithoutBlockItem("minihuana_seed_bush",
            new MinihuanaSeedBush(class_4970.class_2251.method_9630(class_2246.field_16999)));

    /**
     * Same id scheme as registerBlock, just without the block item.
     */
    private static class_2248 registerBlockWithoutBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    /**
     * The item and the block share the id "tutorialmod:<name>"; the item is registered first and
     * holds the block reference.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tutorialmod", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static void registerModBlocks() {
        TutorialMod.LOGGER.info("Registering Mod Blocks for tutorialmod");

        // Only these two blocks are added to field_40195. The other blocks with items are
        // registered but appear in no item group from this method.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(ModBlocks.PINK_GARNET_BLOCK);
            entries.method_45421(ModBlocks.RAW_PINK_GARNET_BLOCK);
        });
    }
}

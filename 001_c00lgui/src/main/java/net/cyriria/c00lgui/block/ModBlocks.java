package net.cyriria.c00lgui.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.cyriria.c00lgui.C00lGui;
import net.cyriria.c00lgui.block.custom.CoreCropBlock;
import net.cyriria.c00lgui.block.custom.SoundBlock;
import net.cyriria.c00lgui.block.custom.TomatoCropBlock;
import net.cyriria.c00lgui.sound.ModSounds;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2356;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2440;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_6019;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Every block is created and registered while this class initializes. Registry ids are "c00lgui:"
 * plus the given name, so each name must be unique.
 */
public class ModBlocks {
     public static final class_2248 C00LERITE_BLOCK = registerBlock("c00lerite_block",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10085).sounds(class_2498.field_27197)));

     public static final class_2248 RAW_C00LERITE_BLOCK = registerBlock("raw_c00lerite_block",
             new class_2248(FabricBlockSettings.copyOf(class_2246.field_10085).sounds(class_2498.field_27197)));

    /**
     * The ores differ only in the block they copy, the strength, and the int range; only the end
     * stone ore uses 4 to 7.
     */
    public static final class_2248 C00LERITE_ORE = registerBlock("c00lerite_ore",
            new class_2431(FabricBlockSettings.copyOf(class_2246.field_10340).strength(2f),
                    class_6019.method_35017(2, 5)));

    public static final class_2248 DEEPSLATE_C00LERITE_ORE = registerBlock("deepslate_c00lerite_ore",
            new class_2431(FabricBlockSettings.copyOf(class_2246.field_28888).strength(4f),
                    class_6019.method_35017(2, 5)));

    public static final class_2248 NETHER_C00LERITE_ORE = registerBlock("nether_c00lerite_ore",
            new class_2431(FabricBlockSettings.copyOf(class_2246.field_10515).strength(1.5f),
                    class_6019.method_35017(2, 5)));

    public static final class_2248 END_STONE_C00LERITE_ORE = registerBlock("end_stone_c00lerite_ore",
            new class_2431(FabricBlockSettings.copyOf(class_2246.field_10471).strength(4f),
                    class_6019.method_35017(4, 7)));

    public static final class_2248 SOUND_BLOCK = registerBlock("sound_block",
            new SoundBlock(FabricBlockSettings.copyOf(class_2246.field_10085).sounds(ModSounds.SOUND_BLOCK_SOUNDS)));

    /**
     * Built from C00LERITE_BLOCK's default state, so this field must stay below C00LERITE_BLOCK.
     * If it were moved above, the static read would see null.
     */
    public static final class_2248 C00LERITE_STAIRS = registerBlock("c00lerite_stairs",
            new class_2510(ModBlocks.C00LERITE_BLOCK.method_9564(),
                    FabricBlockSettings.copyOf(class_2246.field_10085)));

    public static final class_2248 C00LERITE_SLAB = registerBlock("c00lerite_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10085)));

    public static final class_2248 C00LERITE_BUTTON = registerBlock("c00lerite_button",
            new class_2269(FabricBlockSettings.copyOf(class_2246.field_10085), class_8177.field_42819, 10, true));

    public static final class_2248 C00LERITE_PRESSURE_PLATE = registerBlock("c00lerite_pressure_plate",
            new class_2440(class_2440.class_2441.field_11361,
                    FabricBlockSettings.copyOf(class_2246.field_10085), class_8177.field_42819));

    public static final class_2248 C00LERITE_FENCE = registerBlock("c00lerite_fence",
            new class_2354(FabricBlockSettings.copyOf(class_2246.field_10085)));

    public static final class_2248 C00LERITE_FENCE_GATE = registerBlock("c00lerite_fence_gate",
            new class_2349(FabricBlockSettings.copyOf(class_2246.field_10085), class_4719.field_21679));

    public static final class_2248 C00LERITE_WALL = registerBlock("c00lerite_wall",
            new class_2544(FabricBlockSettings.copyOf(class_2246.field_10085)));

    /**
     * nonOpaque() on the door and trapdoor pairs with their render layer entries in
     * C00lguiModClient.
     */
    public static final class_2248 C00LERITE_DOOR = registerBlock("c00lerite_door",
            new class_2323(FabricBlockSettings.copyOf(class_2246.field_10085).nonOpaque(), class_8177.field_42819));
    public static final class_2248 C00LERITE_TRAPDOOR = registerBlock("c00lerite_trapdoor",
            new class_2533(FabricBlockSettings.copyOf(class_2246.field_10085).nonOpaque(), class_8177.field_42819));

    /**
     * Registered directly rather than through registerBlock, so no block item is made.
     * TOMATO_SEEDS in ModItems is the item that places this crop.
     */
    public static final class_2248 TOMATO_CROP = class_2378.method_10230(class_7923.field_41175, new class_2960("c00lgui", "tomato_crop"),
            new TomatoCropBlock(FabricBlockSettings.copyOf(class_2246.field_10293)));

    /**
     * Same as TOMATO_CROP; CORE_SEEDS is the item that places it.
     */
    public static final class_2248 CORE_CROP = class_2378.method_10230(class_7923.field_41175, new class_2960("c00lgui", "core_crop"),
            new CoreCropBlock(FabricBlockSettings.copyOf(class_2246.field_10293)));

    /**
     * noCollision lets entities pass through the flower. DAHLIA and POTTED_DAHLIA are also listed
     * in C00lguiModClient's render layer map.
     */
    public static final class_2248 DAHLIA = registerBlock("dahlia",
            new class_2356(class_1294.field_5918, 10, FabricBlockSettings.copyOf(class_2246.field_10226)
                    .nonOpaque().noCollision()));

    /**
     * Reads DAHLIA, so this field has to stay below it. It has no block item, so only the block id
     * exists.
     */
    public static final class_2248 POTTED_DAHLIA = class_2378.method_10230(class_7923.field_41175, new class_2960("c00lgui", "potted_dahlia"),
            new class_2362(ModBlocks.DAHLIA, FabricBlockSettings.copyOf(class_2246.field_10162).nonOpaque()));

    /**
     * Registers the block item before the block, both under the same id, and returns whatever the
     * block registration returns.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, new class_2960("c00lgui", name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("c00lgui", name),
                new class_1747(block, new FabricItemSettings()));
    }

    /**
     * Only logs, but calling it loads this class, which runs every static registration above. Call
     * it once during mod initialization.
     */
    public static void registerModBlocks() {
        C00lGui.LOGGER.info("Registering ModBlocks for c00lgui");
    }
}

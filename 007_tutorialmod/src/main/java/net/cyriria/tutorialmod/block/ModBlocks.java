/*
 * Registers the mod's main block set under the namespace tutorialmod through static field
 * initializers. The set covers pink garnet storage, ore and building shapes, a few custom blocks,
 * two Minihuana blocks without items, and 64 seats (16 colours, each with a plain, lower, diagonal
 * and lower-diagonal form). Every field except the two Minihuana ones goes through registerBlock,
 * which registers a block item and the block under one name. The initializers run top to bottom
 * when the class is first initialized, for example by the first call to registerModBlocks, and a
 * later field may read an earlier one. registerModBlocks then adds only the two pink garnet
 * storage blocks to class_7706.field_40195.
 */
package net.cyriria.tutorialmod.block;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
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
 * Holds no instance state. Each public static final field is set once, to the value its register
 * call returns.
 */
public class ModBlocks {

    /**
     * PINK_GARNET_STAIRS reads this field, so it has to stay above that declaration.
     */
    public static final class_2248 PINK_GARNET_BLOCK = registerBlock("pink_garnet_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(4f).method_29292().method_9626(class_2498.field_27197)));

    /**
     * Same chain as PINK_GARNET_BLOCK with 3f instead of 4f and no method_9626 sound call.
     */
    public static final class_2248 RAW_PINK_GARNET_BLOCK = registerBlock("raw_pink_garnet_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(3f).method_29292()));

    /**
     * class_2431 takes a class_6019.method_35017 range before its settings. This ore uses (2, 5)
     * and 3f with no sound call, while the deepslate variant below uses (3, 6), 4f and
     * class_2498.field_29033.
     */
    public static final class_2248 PINK_GARNET_ORE = registerBlock("pink_garnet_ore",
            new class_2431(class_6019.method_35017(2, 5),
                    class_4970.class_2251.method_9637().method_9632(3f).method_29292()));

    /**
     * Builds its own settings chain, so tuning this ore's values leaves PINK_GARNET_ORE unchanged.
     */
    public static final class_2248 PINK_GARNET_DEEPSLATE_ORE = registerBlock("pink_garnet_deepslate_ore",
            new class_2431(class_6019.method_35017(3, 6),
                    class_4970.class_2251.method_9637().method_9632(4f).method_29292().method_9626(class_2498.field_29033)));

    /**
     * The sound group comes from ModSounds.MAGIC_BLOCK_SOUNDS rather than from class_2498. Reading
     * it initializes ModSounds if that class isn't initialized yet.
     */
    public static final class_2248 MAGIC_BLOCK = registerBlock("magic_block",
            new MagicBlock(class_4970.class_2251.method_9637().method_9632(1f).method_29292().method_9626(ModSounds.MAGIC_BLOCK_SOUNDS)));

    /**
     * method_9564 is called on PINK_GARNET_BLOCK while this class initializes. Because static
     * fields initialize top to bottom, moving this field above PINK_GARNET_BLOCK would make the
     * qualified read return null and throw NullPointerException.
     */
    public static final class_2248 PINK_GARNET_STAIRS = registerBlock("pink_garnet_stairs",
            new class_2510(ModBlocks.PINK_GARNET_BLOCK.method_9564(),
                    class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    /**
     * Plain 2f settings with method_29292 and no extra calls, the chain shared by the slab, fence
     * and wall.
     */
    public static final class_2248 PINK_GARNET_SLAB = registerBlock("pink_garnet_slab",
            new class_2482(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    /**
     * Takes class_8177.field_42819 and the int 2 ahead of its settings. Among the pink garnet
     * blocks, it is the only one that adds method_9634.
     */
    public static final class_2248 PINK_GARNET_BUTTON = registerBlock("pink_garnet_button",
            new class_2269(class_8177.field_42819, 2, class_4970.class_2251.method_9637().method_9632(2f)
                    .method_29292().method_9634()));

    /**
     * Passes the same class_8177.field_42819 as the button, door and trapdoor. Each field passes
     * it separately, so changing it here affects only the pressure plate.
     */
    public static final class_2248 PINK_GARNET_PRESSURE_PLATE = registerBlock("pink_garnet_pressure_plate",
            new class_2440(class_8177.field_42819, class_4970.class_2251.method_9637().method_9632(2f)
                    .method_29292()));

    public static final class_2248 PINK_GARNET_FENCE = registerBlock("pink_garnet_fence",
            new class_2354(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    /**
     * Unlike the fence, the gate constructor takes class_4719.field_21679 before its settings.
     */
    public static final class_2248 PINK_GARNET_FENCE_GATE = registerBlock("pink_garnet_fence_gate",
            new class_2349(class_4719.field_21679, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292()));

    public static final class_2248 PINK_GARNET_WALL = registerBlock("pink_garnet_wall",
            new class_2544(class_4970.class_2251.method_9637().method_9632(2f).method_29292()));

    /**
     * The door and trapdoor are the only pink garnet shapes that add method_22488, which
     * PACKAGING_STATION and POTION_GLASS also call.
     */
    public static final class_2248 PINK_GARNET_DOOR = registerBlock("pink_garnet_door",
            new class_2323(class_8177.field_42819, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292().method_22488()));

    public static final class_2248 PINK_GARNET_TRAPDOOR = registerBlock("pink_garnet_trapdoor",
            new class_2533(class_8177.field_42819, class_4970.class_2251.method_9637()
                    .method_9632(2f).method_29292().method_22488()));

    /**
     * The lambda passed to method_9631 maps each state by its PinkGarnetLampBlock.CLICKED value: a
     * state with CLICKED true gives 15, and one with false gives 0.
     */
    public static final class_2248 PINK_GARNET_LAMP = registerBlock("pink_garnet_lamp",
            new PinkGarnetLampBlock(class_4970.class_2251.method_9637().method_9632(1f)
                    .method_29292().method_9631(state -> state.method_11654(PinkGarnetLampBlock.CLICKED) ? 15 : 0)));

    /**
     * Settings are only method_9637 plus method_22488, with no method_9632 or method_29292 call,
     * unlike the pink garnet blocks.
     */
    public static final class_2248 PACKAGING_STATION = registerBlock("packaging_station",
            new PackagingStation(class_4970.class_2251.method_9637().method_22488()));

    /**
     * Same settings chain as PACKAGING_STATION, built separately, so changes to one don't reach
     * the other.
     */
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
     * Starts from method_9630(class_2246.field_16999) instead of the method_9637 chain with
     * explicit calls that MINIHUANA uses. Like MINIHUANA, it is registered without an item.
     */
    public static final class_2248 MINIHUANA_SEED_BUSH = registerBlockWithoutBlockItem("minihuana_seed_bush",
            new MinihuanaSeedBush(class_4970.class_2251.method_9630(class_2246.field_16999)));

    /**
     * Holds one registered seat per static field. Each colour has four kinds: the plain and diagonal
     * seats use DirectionalBlock, while the lower and lower-diagonal seats use DirectionalLowerBlock.
     * Every seat copies the settings of class_2246.field_10340, then swaps in the
     * class_2498.field_37641 sound group and marks itself non-opaque. Non-opaque matters for shapes
     * that don't fill the whole cube: without it, neighbouring block faces get culled and show through
     * as holes. Each field calls FabricBlockSettings.copyOf on its own, so every seat starts from a
     * separate settings builder. Registration happens in field order, so moving a field changes the
     * order its entries are added in.
     */
    //purple

    public static final class_2248 PURPLE_SEAT = registerBlock("purple_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //black

    public static final class_2248 BLACK_SEAT = registerBlock("black_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //blue

    public static final class_2248 BLUE_SEAT = registerBlock("blue_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //brown

    public static final class_2248 BROWN_SEAT = registerBlock("brown_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //cyan

    public static final class_2248 CYAN_SEAT = registerBlock("cyan_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //green

    public static final class_2248 GREEN_SEAT = registerBlock("green_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //gray

    public static final class_2248 GRAY_SEAT = registerBlock("gray_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lightblue

    public static final class_2248 LIGHTBLUE_SEAT = registerBlock("lightblue_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lightgray

    public static final class_2248 LIGHTGRAY_SEAT = registerBlock("lightgray_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lime

    public static final class_2248 LIME_SEAT = registerBlock("lime_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //magenta

    public static final class_2248 MAGENTA_SEAT = registerBlock("magenta_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //orange

    public static final class_2248 ORANGE_SEAT = registerBlock("orange_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //pink

    public static final class_2248 PINK_SEAT = registerBlock("pink_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //red

    public static final class_2248 RED_SEAT = registerBlock("red_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //white

    public static final class_2248 WHITE_SEAT = registerBlock("white_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //yellow

    public static final class_2248 YELLOW_SEAT = registerBlock("yellow_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //variants:

    //black:

    //Lower

    public static final class_2248 BLACKLOWER_SEAT = registerBlock("blacklower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 BLACKDIAGONAL_SEAT = registerBlock("blackdiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 BLACKLOWERDIAGONAL_SEAT = registerBlock("blacklowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //blue:

    //Lower

    public static final class_2248 BLUELOWER_SEAT = registerBlock("bluelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 BLUEDIAGONAL_SEAT = registerBlock("bluediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 BLUELOWERDIAGONAL_SEAT = registerBlock("bluelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //brown:

    //Lower

    public static final class_2248 BROWNLOWER_SEAT = registerBlock("brownlower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 BROWNDIAGONAL_SEAT = registerBlock("browndiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 BROWNLOWERDIAGONAL_SEAT = registerBlock("brownlowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //cyan:

    //Lower

    public static final class_2248 CYANLOWER_SEAT = registerBlock("cyanlower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 CYANDIAGONAL_SEAT = registerBlock("cyandiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 CYANLOWERDIAGONAL_SEAT = registerBlock("cyanlowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //gray:

    //Lower

    public static final class_2248 GRAYLOWER_SEAT = registerBlock("graylower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 GRAYDIAGONAL_SEAT = registerBlock("graydiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 GRAYLOWERDIAGONAL_SEAT = registerBlock("graylowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //green:

    //Lower

    public static final class_2248 GREENLOWER_SEAT = registerBlock("greenlower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 GREENDIAGONAL_SEAT = registerBlock("greendiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 GREENLOWERDIAGONAL_SEAT = registerBlock("greenlowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lightblue:

    //Lower

    public static final class_2248 LIGHTBLUELOWER_SEAT = registerBlock("lightbluelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 LIGHTBLUEDIAGONAL_SEAT = registerBlock("lightbluediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 LIGHTBLUELOWERDIAGONAL_SEAT = registerBlock("lightbluelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lightgray:

    //Lower

    public static final class_2248 LIGHTGRAYLOWER_SEAT = registerBlock("lightgraylower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 LIGHTGRAYDIAGONAL_SEAT = registerBlock("lightgraydiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 LIGHTGRAYLOWERDIAGONAL_SEAT = registerBlock("lightgraylowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lime:

    //Lower

    public static final class_2248 LIMELOWER_SEAT = registerBlock("limelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 LIMEDIAGONAL_SEAT = registerBlock("limediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 LIMELOWERDIAGONAL_SEAT = registerBlock("limelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //magenta:

    //Lower

    public static final class_2248 MAGENTALOWER_SEAT = registerBlock("magentalower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 MAGENTADIAGONAL_SEAT = registerBlock("magentadiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 MAGENTALOWERDIAGONAL_SEAT = registerBlock("magentalowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //orange:

    //Lower

    public static final class_2248 ORANGELOWER_SEAT = registerBlock("orangelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 ORANGEDIAGONAL_SEAT = registerBlock("orangediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 ORANGELOWERDIAGONAL_SEAT = registerBlock("orangelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //pink:

    //Lower

    public static final class_2248 PINKLOWER_SEAT = registerBlock("pinklower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 PINKDIAGONAL_SEAT = registerBlock("pinkdiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 PINKLOWERDIAGONAL_SEAT = registerBlock("pinklowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //purple:

    //Lower

    public static final class_2248 PURPLELOWER_SEAT = registerBlock("purplelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 PURPLEDIAGONAL_SEAT = registerBlock("purplediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 PURPLELOWERDIAGONAL_SEAT = registerBlock("purplelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //red:

    //Lower

    public static final class_2248 REDLOWER_SEAT = registerBlock("redlower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 REDDIAGONAL_SEAT = registerBlock("reddiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 REDLOWERDIAGONAL_SEAT = registerBlock("redlowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //white:

    //Lower

    public static final class_2248 WHITELOWER_SEAT = registerBlock("whitelower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 WHITEDIAGONAL_SEAT = registerBlock("whitediagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 WHITELOWERDIAGONAL_SEAT = registerBlock("whitelowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //yellow:

    //Lower

    public static final class_2248 YELLOWLOWER_SEAT = registerBlock("yellowlower_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //diagonal

    public static final class_2248 YELLOWDIAGONAL_SEAT = registerBlock("yellowdiagonal_seat",
            new DirectionalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    //lowerdiagonal seat

    public static final class_2248 YELLOWLOWERDIAGONAL_SEAT = registerBlock("yellowlowerdiagonal_seat",
            new DirectionalLowerBlock(FabricBlockSettings.copyOf(class_2246.field_10340).sounds(class_2498.field_37641).nonOpaque()));

    /**
     * The same block registration as registerBlock minus the item. In this class only the two
     * Minihuana fields use it.
     */
    private static class_2248 registerBlockWithoutBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    /**
     * Registers the item first in class_7923.field_41178, then the block in
     * class_7923.field_41175, both under tutorialmod:<name>. AlchemyBlocks registers into the same
     * registries and namespace, so a name reused in both classes would register the same id twice.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    /**
     * Each block gets its own class_1747 built with a fresh class_1792.class_1793; no item
     * settings are shared between blocks.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tutorialmod", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Calling this initializes ModBlocks first, so every field above, including all 64 seats, is
     * already registered before the log line runs.
     */
    public static void registerModBlocks() {
        TutorialMod.LOGGER.info("Registering Mod Blocks for tutorialmod");

        // Each call registers one more listener. The lambda runs when the event fires, not during
        // this call.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            // Adds the storage block, then the raw block. The seats, garnet shapes and custom
            // blocks also have items but are not added to class_7706.field_40195 here.
            entries.method_45421(ModBlocks.PINK_GARNET_BLOCK);
            entries.method_45421(ModBlocks.RAW_PINK_GARNET_BLOCK);
        });
    }
}

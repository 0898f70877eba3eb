package net.cyriria.tutorialmod.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.cyriria.tutorialmod.TutorialMod;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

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
public class ModBlocks {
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
     * Registers one seat under the id "tutorialmod:<name>", both as an item and as a block, and
     * returns what gets stored in the public field. The name becomes the path of a class_2960
     * identifier. Every name here is lowercase letters plus an underscore, the form an identifier
     * path accepts. Mixed case or spaces would fail when the identifier is built. Names must stay
     * unique. For example, "black_seat" yields the id "tutorialmod:black_seat" in both
     * class_7923.field_41178 and class_7923.field_41175. Reusing a name would ask for a second
     * entry under an id that is already taken, in both places.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The item is registered before the block. This works because the class_1747 only keeps a
        // reference to the block object passed in, and that object already exists at this point.
        // Its return value is not used here; only the block goes back to the caller.
        registerBlockItem(name, block);
        // The field receives whatever method_10230 returns for this block, not the argument
        // directly. The namespace literal here must match the one in registerBlockItem, so that
        // the block and its item keep the same id.
        return class_2378.method_10230(class_7923.field_41175, new class_2960("tutorialmod", name), block);
    }

    /**
     * Wraps the block in a class_1747 with default FabricItemSettings, so every seat item gets the
     * same default item settings. It registers that item in class_7923.field_41178 under the same
     * "tutorialmod" id as the block.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("tutorialmod", name),
                new class_1747(block, new FabricItemSettings()));
    }

    /**
     * The body only logs, yet calling this is what registers every seat. Invoking a static method
     * makes the JVM initialize the class first. That runs every static field initializer in source
     * order, and each one calls registerBlock. So this must be called during mod startup, before
     * anything looks the seats up. Later calls only log again, since class initialization happens
     * once per class loader.
     */
    public static void registerModBlocks() {
        // The mod id in this message is written out by hand; it is not read from TutorialMod.
        TutorialMod.LOGGER.info("Registering ModBlocks for tutorialmod");
    }
}

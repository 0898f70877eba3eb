/*
 * Registers four blocks under the namespace tutorialmod when the class is initialized: two with
 * block items through registerBlock, and two crop blocks without items through registerCropBlock.
 * A call to registerAlchemyBlocks first runs these static initializers in field order. It then
 * logs and registers an ItemGroupEvents listener that adds the two item-backed blocks to
 * class_7706.field_40197.
 */
package net.cyriria.tutorialmod.block;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.custom.SolarisCropBlock;
import net.cyriria.tutorialmod.block.custom.VerdantCropBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class AlchemyBlocks {

    /**
     * Differs from ARCANE_PACKAGER only in the method_9632 value (3.5f against 4.0f) and the
     * class_2498 sound field.
     */
    public static final class_2248 ALCHEMICAL_STATION = registerBlock("alchemical_station",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_9632(3.5f)
                    .method_29292()
                    .method_9626(class_2498.field_11544)));

    public static final class_2248 ARCANE_PACKAGER = registerBlock("arcane_packager",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_9632(4.0f)
                    .method_29292()
                    .method_9626(class_2498.field_11533)));

    /**
     * VERDANT_CROP and SOLARIS_CROP build identical but separate settings chains and differ only
     * in block class, so editing one chain leaves the other unchanged.
     */
    public static final class_2248 VERDANT_CROP = registerCropBlock("verdant_crop",
            new VerdantCropBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_11535)
                    .method_50012(class_3619.field_15971)));

    public static final class_2248 SOLARIS_CROP = registerCropBlock("solaris_crop",
            new SolarisCropBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_11535)
                    .method_50012(class_3619.field_15971)));

    /**
     * Registers the item in class_7923.field_41178 first, then the block in
     * class_7923.field_41175, both under tutorialmod:<name>. The static field holds whatever
     * method_10230 returns.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    /**
     * The same registry call as registerBlock without registerBlockItem, so this file creates no
     * item under tutorialmod:verdant_crop or tutorialmod:solaris_crop.
     */
    private static class_2248 registerCropBlock(String name, class_2248 block) {
        // Registers the block without a block item
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("tutorialmod", name), block);
    }

    /**
     * Each call builds its own class_1747 with a fresh class_1792.class_1793.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("tutorialmod", name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Invoking this static method initializes the class first, so all four registrations have
     * already happened by the time the log line prints. Each call registers one more listener.
     */
    public static void registerAlchemyBlocks() {
        TutorialMod.LOGGER.info("Registering Alchemy Blocks for tutorialmod");

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> {
                    entries.method_45421(ALCHEMICAL_STATION);
                    entries.method_45421(ARCANE_PACKAGER);
                });
    }
}

/*
 * Registers two block-entity types in the block-entity registry under the tutorialmod namespace,
 * each built from its entity constructor and tied to one block from ModBlocks. The registration
 * runs in static field initializers, so it happens when this class is first loaded.
 * registerBlockEntities only logs, and calling it is what forces that loading, so it must run
 * before either type is used.
 */
package net.cyriria.tutorialmod.block.entity;

import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.block.entity.custom.PackagingStationBlockEntity;
import net.cyriria.tutorialmod.block.entity.custom.PotionGlassBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * The builder's block argument is the block this type is attached to; the registry key is the
     * namespace plus the path string.
     */
    public static final class_2591<PackagingStationBlockEntity> PACKAGING_STATION_BE =
                class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("tutorialmod", "packaging_station_be"),
            class_2591.class_2592.method_20528(PackagingStationBlockEntity::new, ModBlocks.PACKAGING_STATION).method_11034(null));

    public static final class_2591<PotionGlassBlockEntity> POTION_GLASS_BE =
                class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("tutorialmod", "potion_glass_be"),
                        class_2591.class_2592.method_20528(PotionGlassBlockEntity::new, ModBlocks.POTION_GLASS).method_11034(null));
    public static void registerBlockEntities() {
        TutorialMod.LOGGER.info("Registering Block Entities for tutorialmod");
    }
}

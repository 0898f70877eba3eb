/*
 * Uses Fabric's biome modification API to add the honey berry bush placed feature, in generation
 * step field_13178, to only the two biomes whose keys are listed.
 */
package net.cyriria.tutorialmod.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.cyriria.tutorialmod.world.ModPlacedFeatures;
import net.minecraft.class_1972;
import net.minecraft.class_2893;

public class ModBushGeneration {
    public static void generateBushes() {
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_9451, class_1972.field_9409),
                class_2893.class_2895.field_13178, ModPlacedFeatures.HONEY_BERRY_BUSH_PLACED_KEY);
    }
}

package net.cyriria.tutorialmod.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.cyriria.tutorialmod.entity.ModEntities;
import net.minecraft.class_1311;
import net.minecraft.class_1972;

public class ModEntitySpawns {
    /**
     * The mantis spawns in the same two biomes as the bush, in groups of 1 to 2.
     */
    public static void addSpawns() {
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_1972.field_9451, class_1972.field_9409),
                class_1311.field_6294, ModEntities.MANTIS, 30, 1, 2);
    }
}

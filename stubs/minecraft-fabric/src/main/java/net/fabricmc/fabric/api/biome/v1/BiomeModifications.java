// Stand-in for Fabric API's BiomeModifications: adds features and spawns to the host's biomes that a selector
// picks. A placed feature must exist as a data file (data/<namespace>/worldgen/placed_feature/<path>.json).
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        class_2960 id = placedFeatureKey.method_29177();
        String path = "data/" + id.method_12836() + "/worldgen/placed_feature/" + id.method_12832() + ".json";
        // The data file is checked now and the feature is added at once to the biomes already
        // listed; Fabric API defers both until a server loads its registries.
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Unknown placed feature " + id + ": no " + path);
        }
        class_1972.BIOMES.forEach((key, biome) -> {
            if (selector.test(() -> key)) biome.addFeature(step, placedFeatureKey);
        });
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType,
            int weight, int minGroupSize, int maxGroupSize) {
        class_1972.BIOMES.forEach((key, biome) -> {
            if (selector.test(() -> key)) biome.addSpawn(spawnGroup, new class_1959.SpawnEntry(entityType, weight, minGroupSize, maxGroupSize));
        });
    }
}

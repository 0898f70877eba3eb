// Stand-in for Minecraft's Biome (intermediary class_1959): the features of each generation step and the spawns of
// each spawn group that the host's biomes carry.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1959 {
    public final Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);
    public final Map<class_1311, List<SpawnEntry>> spawns = new EnumMap<>(class_1311.class);

    public record SpawnEntry(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }

    public void addFeature(class_2893.class_2895 step, class_5321<class_6796> feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }

    public void addSpawn(class_1311 group, SpawnEntry entry) {
        spawns.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
    }
}

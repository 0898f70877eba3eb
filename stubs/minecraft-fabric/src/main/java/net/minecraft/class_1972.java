// Stand-in for Minecraft's BiomeKeys (intermediary class_1972): the host's biomes, by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1972 {
    /**
     * Only these three biomes exist in this stub, each made at once with empty feature and spawn
     * lists, unlike Minecraft, whose BiomeKeys holds only keys.
     */
    public static final Map<class_5321<class_1959>, class_1959> BIOMES = new LinkedHashMap<>();
    public static final class_5321<class_1959> field_9451 = register("plains");
    public static final class_5321<class_1959> field_9409 = register("forest");
    public static final class_5321<class_1959> field_9423 = register("ocean");

    private static class_5321<class_1959> register(String id) {
        class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id));
        BIOMES.put(key, new class_1959());
        return key;
    }
}

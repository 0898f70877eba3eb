// Stand-in for Minecraft's RegistryKeys (intermediary class_7924): keys of the registries this project names.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_4158>> field_41212 = class_5321.method_29180(class_2960.method_60654("point_of_interest_type"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(class_2960.method_60654("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(class_2960.method_60654("worldgen/biome"));
}

/*
 * Holds one class_5321 key for a placed feature, built by registerKey from class_7924.field_41245
 * and a tutorialmod identifier. Building the key registers nothing; it only names an entry the
 * game data must supply.
 */
package net.cyriria.tutorialmod.world;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/**
 * Keys of the placed features under data/tutorialmod/worldgen/placed_feature.
 */
public class ModPlacedFeatures {
    public static final class_5321<class_6796> HONEY_BERRY_BUSH_PLACED_KEY = registerKey("honey_berry_bush_placed");

    private static class_5321<class_6796> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("tutorialmod", name));
    }
}

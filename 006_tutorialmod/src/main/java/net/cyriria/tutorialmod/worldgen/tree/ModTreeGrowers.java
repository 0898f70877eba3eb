/*
 * Defines sapling tree growers that set only the regular configured feature. Mega and flower
 * variants stay empty, so each grows a single normal tree.
 */
package net.cyriria.tutorialmod.worldgen.tree;

import java.util.Optional;

import net.cyriria.tutorialmod.worldgen.ModConfiguredFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

public class ModTreeGrowers {
    public static final TreeGrower SLOPTER = new TreeGrower("tutorialmod:slopter",
            Optional.empty(), Optional.of(ModConfiguredFeatures.SLOPTER_KEY), Optional.empty());

    public static final TreeGrower OLIVE = new TreeGrower("tutorialmod:olive",
            Optional.empty(), Optional.of(ModConfiguredFeatures.OLIVE_KEY), Optional.empty());
}

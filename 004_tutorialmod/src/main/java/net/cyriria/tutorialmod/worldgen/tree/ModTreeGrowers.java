/*
 * Defines the walnut grower, which grows only the WALNUT_KEY configured tree, with no mega or
 * flowering variant.
 */
package net.cyriria.tutorialmod.worldgen.tree;

import java.util.Optional;

import net.cyriria.tutorialmod.worldgen.ModConfiguredFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

public class ModTreeGrowers {
    public static final TreeGrower WALNUT = new TreeGrower("tutorialmod:walnut",
            Optional.empty(), Optional.of(ModConfiguredFeatures.WALNUT_KEY), Optional.empty());

}

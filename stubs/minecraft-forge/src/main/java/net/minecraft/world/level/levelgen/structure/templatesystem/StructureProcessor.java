// Stand-in for Minecraft's StructureProcessor: changes a template's block as it is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StructureProcessor {
    /** The state to place at pos for the template's state. */
    public abstract BlockState processBlock(Level level, BlockPos pos, BlockState templateState);
}

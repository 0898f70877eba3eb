// Stand-in for Minecraft's LevelAccessor: a level as block events see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean isClientSide();

    default boolean m_5776_() {
        return isClientSide();
    }

    boolean setBlock(BlockPos pos, BlockState state, int flags);
}

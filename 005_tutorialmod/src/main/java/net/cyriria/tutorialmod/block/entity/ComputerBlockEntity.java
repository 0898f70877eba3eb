/*
 * Carries no data itself: the update tag it returns is only what the inherited m_183515_ writes,
 * and handleUpdateTag hands a tag to m_142466_.
 */
package net.cyriria.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ComputerBlockEntity extends BlockEntity {

    public ComputerBlockEntity(BlockPos pos, BlockState state) {
        // Because the constructor calls ModBlockEntities.COMPUTER.get(), no instance can be built
        // before that type is registered.
        super(ModBlockEntities.COMPUTER.get(), pos, state);
    }



    private void onInventoryChanged() {
        if (f_58857_ != null && !f_58857_.f_46443_) {
            m_6596_();
            BlockState state = f_58857_.m_8055_(f_58858_);
            f_58857_.m_7260_(f_58858_, state, state, 3);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }
}

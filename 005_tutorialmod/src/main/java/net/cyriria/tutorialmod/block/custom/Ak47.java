/*
 * Block type that attaches a new Ak47BlockEntity to each position where it is placed; m_142194_
 * builds the entity from the given position and state. It adds no interaction of its own.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.block.entity.Ak47BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Ak47 extends Block implements EntityBlock {

    public Ak47(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new Ak47BlockEntity(pPos, pState);
    }
}

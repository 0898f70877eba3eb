/*
 * Block type whose placed instances each get an AmmoBlockEntity, built by m_142194_ from the
 * position and state it receives. It has no interaction handler of its own.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.block.entity.AmmoBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Ammo extends Block implements EntityBlock {

    public Ammo(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new AmmoBlockEntity(pPos, pState);
    }
}

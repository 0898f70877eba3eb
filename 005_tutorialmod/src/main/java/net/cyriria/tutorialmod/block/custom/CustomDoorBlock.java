/*
 * A DoorBlock subclass that fixes its own properties and overrides m_6227_ to change its state
 * directly, pick an event code from the resulting state, and return a result based on the level's
 * f_46443_ flag.
 */
package net.cyriria.tutorialmod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class CustomDoorBlock extends DoorBlock {

    /**
     * There are no parameters, so that ModBlocks can register the door with CustomDoorBlock::new.
     */
    public CustomDoorBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(3f).m_60955_().m_60918_(SoundType.f_56736_));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pResult) {
        // The state only changes when f_46443_ is false. The code passed to m_5898_, 1006 or 1012,
        // is read from pState after it has been reassigned, so it follows the updated f_52727_
        // value and not the original one.
        if (!pLevel.f_46443_) {
            pState = pState.m_61122_(f_52727_);
            pLevel.m_7731_(pPos, pState, 10);
            pLevel.m_5898_(pPlayer, pState.m_61143_(f_52727_) ? 1006 : 1012, pPos, 0);
        }
        // The result depends only on f_46443_, not on whether the branch above ran.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }
}

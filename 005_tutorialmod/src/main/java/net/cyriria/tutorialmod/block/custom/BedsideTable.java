/*
 * Block with a BedsideTableBlockEntity that m_142194_ creates for each position. On interaction,
 * m_6227_ passes that entity to the player's m_5893_, but only when the level's f_46443_ flag is
 * false.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.block.entity.BedsideTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BedsideTable extends Block implements EntityBlock {

    public BedsideTable(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BedsideTableBlockEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pResult) {
        // The instanceof pattern skips the call when the entity at pPos is missing or of another
        // type, and otherwise gives the typed entity.
        if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof BedsideTableBlockEntity entity) {
            pPlayer.m_5893_(entity);
        }
        // The result depends only on f_46443_, so it is the same whether or not an entity was
        // found.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }
}

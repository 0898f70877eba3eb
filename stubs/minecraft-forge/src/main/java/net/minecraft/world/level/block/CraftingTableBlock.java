// Stand-in for Minecraft's CraftingTableBlock: use opens a crafting menu over this level's recipes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CraftingTableBlock extends Block {
    public CraftingTableBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        return new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.translatable("container.crafting");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
                return new CraftingMenu(id, playerInventory, level);
            }
        };
    }

    /**
     * Returns SUCCESS on both sides and awards no statistic. Minecraft's server side also counts
     * the interaction statistic and returns CONSUME.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.isClientSide()) player.m_5893_(state.getMenuProvider(level, pos));
        return InteractionResult.SUCCESS;
    }
}

// Stand-in for Minecraft's MultiPlayerGameMode: menu clicks and block uses, done in-process by the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final Player serverPlayer;

    public MultiPlayerGameMode(Minecraft minecraft, Player serverPlayer) {
        this.minecraft = minecraft;
        this.serverPlayer = serverPlayer;
    }

    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        // Clicks the server player's menu directly and ignores player; Minecraft clicks the client
        // menu, then sends the click as a packet.
        if (menu != null && menu.containerId == containerId) menu.clicked(slotId, button, clickType, serverPlayer);
    }

    /** The server posts RightClickBlock, then uses the block; a menu it opens shows as its screen. */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(serverPlayer, hand, pos, hit))) return InteractionResult.PASS;
        Level level = serverPlayer.level();
        BlockState state = level.getBlockState(pos);
        AbstractContainerMenu before = serverPlayer.containerMenu;
        InteractionResult result = state.getBlock().m_6227_(state, level, pos, serverPlayer, hand, hit);
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        if (menu != null && menu != before) {
            minecraft.setScreen(menu instanceof CraftingMenu crafting
                    ? new CraftingScreen(crafting, player.getInventory(), serverPlayer.containerTitle)
                    : new ContainerScreen(menu, player.getInventory(), serverPlayer.containerTitle));
        }
        return result;
    }
}

// Stand-in for Minecraft's InventoryScreen: the player's own inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    /**
     * Minecraft's constructor takes only the player.
     */
    public InventoryScreen(AbstractContainerMenu menu, Inventory playerInventory) {
        super(menu, playerInventory, Component.translatable("container.crafting"));
    }
}

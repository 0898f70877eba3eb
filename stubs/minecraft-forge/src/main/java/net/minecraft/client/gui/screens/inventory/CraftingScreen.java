// Stand-in for Minecraft's CraftingScreen. Its menu type is the general AbstractContainerMenu, so that
// `getMenu() instanceof CraftingMenu menu` (a Java 21 form) compiles with JDK 17; it holds a CraftingMenu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;

public class CraftingScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public CraftingScreen(CraftingMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}

// Stand-in for Minecraft's ChestMenu: a chest-style menu of 9 slots per row over a container (the player's slots left out).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(int containerId, Container container, int rows) {
        super(containerId);
        this.container = container;
        for (int i = 0; i < rows * 9; i++) slots.add(new Slot(container, i));
    }

    public static ChestMenu m_39237_(int containerId, Inventory playerInventory, Container container) {
        return new ChestMenu(containerId, container, 3);
    }

    public Container getContainer() {
        return container;
    }
}

// Stand-in for Minecraft's AbstractContainerMenu: a menu's id and slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    /** Moves the slot's stack elsewhere; returns what moved (nothing, unless the menu says where to). */
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    /** A click on a slot; QUICK_MOVE repeats while the slot keeps offering the same item. */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        if (clickType != ClickType.QUICK_MOVE || slotId < 0 || slotId >= slots.size()) return;
        ItemStack moved = quickMoveStack(player, slotId);
        while (!moved.isEmpty() && getSlot(slotId).getItem().is(moved.getItem())) moved = quickMoveStack(player, slotId);
    }

    /** Called when the player closes the menu. */
    public void removed(Player player) {
    }
}

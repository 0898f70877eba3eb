// Stand-in for Minecraft's Inventory: a player's 36 item slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.EMPTY);

    public Inventory(Player player) {
    }
}

// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.EMPTY);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        m_6596_();
    }

    /** Called on every change; the plain container has no one to tell. */
    @Override
    public void m_6596_() {
    }

    /** Puts the stack into the first empty slot; returns what did not fit. */
    public ItemStack m_19173_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                m_6836_(i, stack);
                return ItemStack.EMPTY;
            }
        }
        return stack;
    }

    /** The non-empty stacks, without their slots. */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) if (!stack.isEmpty()) list.add(stack.m_41739_(new CompoundTag()));
        return list;
    }
}

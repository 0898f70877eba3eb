// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final ItemStack f_41583_ = EMPTY;

    /**
     * Only an item and a count are held: this stub keeps no NBT tag, so copies and saves lose what
     * Minecraft's stacks carry there.
     */
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean m_150930_(Item other) {
        return is(other);
    }

    public ItemStack copy() {
        return copyWithCount(getCount());
    }

    public ItemStack copyWithCount(int count) {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize();
    }

    /** The item's name: its description key in the loaded language. */
    public Component getHoverName() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    public boolean hasFoil() {
        return getItem().m_5812_(this);
    }

    /** save: the item id and count. */
    public CompoundTag m_41739_(CompoundTag tag) {
        // Writes no tag entry, unlike Minecraft, which also saves the stack's tag when it has one.
        tag.m_128359_("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.m_128344_("Count", (byte) getCount());
        return tag;
    }

    /** of: the stack saved by m_41739_. */
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(tag.m_128461_("id")));
        return item == null ? EMPTY : new ItemStack(item, tag.m_128445_("Count"));
    }
}

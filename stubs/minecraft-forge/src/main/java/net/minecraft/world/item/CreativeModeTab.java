// Stand-in for Minecraft's CreativeModeTab (1.19): a tab listing the registered items that name it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;

public abstract class CreativeModeTab {
    private ItemStack iconItemStack;

    /**
     * The label is dropped, unlike Minecraft, which keeps it for the tab's title.
     */
    public CreativeModeTab(String label) {
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();

    public ItemStack getIconItem() {
        if (iconItemStack == null) iconItemStack = m_6976_();
        return iconItemStack;
    }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM.values()) if (item.getItemCategory() == this) items.add(new ItemStack(item));
        return items;
    }
}

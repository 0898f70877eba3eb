/*
 * Defines the TABIKO creative tab; its icon stack fetches RAINFORC only when asked for, which is
 * after items are registered.
 */
package net.cyriria.tutorialmod.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    public static final CreativeModeTab TABIKO = new CreativeModeTab("tabiko") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.RAINFORC.get());
        }
    };
}

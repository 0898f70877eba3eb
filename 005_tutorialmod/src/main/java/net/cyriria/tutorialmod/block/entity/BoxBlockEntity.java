package net.cyriria.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity with 27 slots, shown through ChestMenu.
 */
public class BoxBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Every change runs the container's own m_6596_, then this block entity's m_6596_, like the
     * other boxes.
     */
    private final SimpleContainer inventory = new SimpleContainer(27) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            BoxBlockEntity.this.m_6596_();
        }
    };

    public BoxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BOX.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Box");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return ChestMenu.m_39237_(id, playerInventory, inventory);
    }

    public SimpleContainer getInventory() {
        return inventory;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Save and load must use the same "Inventory" key. m_7927_ lists the non-empty stacks in
        // slot order; each gets its "Slot".
        ListTag items = inventory.m_7927_();
        for (int i = 0, n = 0; i < inventory.m_6643_(); i++) {
            if (!inventory.m_8020_(i).isEmpty()) items.m_128728_(n++).m_128344_("Slot", (byte) i);
        }
        tag.m_128365_("Inventory", items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // With no "Inventory" key in the tag, the current contents are left untouched.
        if (tag.m_128441_("Inventory")) {
            ListTag items = tag.m_128437_("Inventory", 10);
            for (int i = 0; i < items.size(); i++) {
                CompoundTag item = items.m_128728_(i);
                // A stack saved without its "Slot" goes to the first free slot.
                if (item.m_128441_("Slot")) inventory.m_6836_(item.m_128445_("Slot") & 255, ItemStack.m_41712_(item));
                else inventory.m_19173_(ItemStack.m_41712_(item));
            }
        }
    }
}

/*
 * Owns a 27-slot container that opens as a ChestMenu named "Military Box" and persists with the
 * block entity. The container's m_6596_ override calls onInventoryChanged, which runs this block
 * entity's m_6596_ and m_7260_ only when f_58857_ exists and its f_46443_ is false. m_183515_ and
 * m_142466_ move all slots through a list sized to the container, and m_5995_ and handleUpdateTag
 * send that same data through the same two methods.
 */
package net.cyriria.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MilitaryBoxBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Keep super.m_6596_ first. Going through onInventoryChanged means the call reaches the block
     * entity's m_6596_; a direct m_6596_() inside this class would hit the container's own method
     * again.
     */
    private final SimpleContainer inventory = new SimpleContainer(27) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            onInventoryChanged();
        }
    };

    public MilitaryBoxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MILITARY_BOX.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Military Box");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // The menu works on this same container, so player edits fire the override above.
        return ChestMenu.m_39237_(id, playerInventory, inventory);
    }

    public SimpleContainer getInventory() {
        return inventory;
    }



    private void onInventoryChanged() {
        // A missing f_58857_ or a true f_46443_ skips everything. Otherwise m_7260_ gets the
        // block's current state twice, as both the old and the new state.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            m_6596_();
            BlockState state = f_58857_.m_8055_(f_58858_);
            f_58857_.m_7260_(f_58858_, state, state, 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Because the list length comes from m_6643_, list index i is slot i when saving and when
        // loading.
        NonNullList<ItemStack> items = NonNullList.m_122780_(inventory.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < inventory.m_6643_(); i++) {
            items.set(i, inventory.m_8020_(i));
        }
        ContainerHelper.m_18973_(tag, items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        NonNullList<ItemStack> items = NonNullList.m_122780_(inventory.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        for (int i = 0; i < inventory.m_6643_(); i++) {
            // All slots are replaced. Any slot that the tag does not cover gets ItemStack.f_41583_
            // from the list's initial fill, so nothing from before the load survives.
            inventory.m_6836_(i, items.get(i));
        }
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }
}

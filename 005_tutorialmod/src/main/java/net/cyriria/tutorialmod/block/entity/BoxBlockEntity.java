package net.cyriria.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity with 27 slots, shown through ChestMenu.
 */
public class BoxBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * This is a plain container, so its changes never call this block entity's m_6596_, unlike the
     * other boxes.
     */
    private final SimpleContainer inventory = new SimpleContainer(27);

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
        // Save and load must use the same "Inventory" key.
        tag.m_128365_("Inventory", inventory.m_7927_());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // With no "Inventory" key in the tag, the current contents are left untouched.
        if (tag.m_128441_("Inventory")) {
            inventory.m_7797_(tag.m_128437_("Inventory", 10));
        }
    }
}

// Stand-in for Minecraft's Player: a name, a permission level, and every message it receives.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    public int permissionLevel;
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** The open menu and the title it was opened with (null while none is open). */
    public AbstractContainerMenu containerMenu;
    public Component containerTitle;
    private int containerCounter;

    public Player(Level level, UUID uuid, String name) {
        super(null, level);
        setUUID(uuid);
        this.name = name;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public boolean hasPermissions(int level) {
        return permissionLevel >= level;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    @Override
    public void sendSystemMessage(Component message) {
        messages.add(message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    /** openMenu: the provider's menu opens with the provider's name as its title. */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.m_7208_(containerCounter, inventory, this);
        containerTitle = provider.m_5446_();
        return OptionalInt.of(containerCounter);
    }

    /** The open menu closes (it may hand items back) and none is open. */
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
        containerTitle = null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}

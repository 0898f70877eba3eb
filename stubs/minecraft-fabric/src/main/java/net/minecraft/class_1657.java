// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a player with inventory, item cooldowns and every
// chat and action-bar message it receives.
package net.minecraft;

import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 itemCooldownManager = new class_1796();
    public final List<class_2561> chatMessages = new CopyOnWriteArrayList<>();
    public final List<class_2561> actionBarMessages = new CopyOnWriteArrayList<>();
    public int field_7520;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** getGameProfile */
    public GameProfile method_7334() {
        return new GameProfile(method_5667(), name);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBarMessages : chatMessages).add(message);
    }

    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    public class_1656 method_31549() {
        return abilities;
    }

    /**
     * An empty stack still spawns an item entity and retainOwnership is ignored; Minecraft returns
     * null for an empty stack and, when asked, records the player as thrower.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    /**
     * The base Minecraft player opens no screen and returns empty; this stub builds the handler as
     * the server player does, but without first closing a screen already open.
     */
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory == null ? null : factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public class_1799 method_6047() {
        return method_31548().method_7391();
    }

    @Override
    public class_1799 method_6079() {
        return method_31548().field_7544.get(0);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            method_31548().field_7547.set(method_31548().field_7545, stack);
        } else {
            method_31548().field_7544.set(0, stack);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
        inventory.method_7381();
    }
}

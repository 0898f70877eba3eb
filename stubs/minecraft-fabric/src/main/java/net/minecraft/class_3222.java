// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server, with its
// permission level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    /** The player's in-process connection, set when the host joins it. */
    public class_3244 networkHandler;
    private int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public MinecraftServer method_5682() {
        return field_13995;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public boolean method_5687(int level) {
        return permissionLevel >= level;
    }
}

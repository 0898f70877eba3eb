// Stand-in for Forge's ServerLifecycleHooks: the running server, set by the host when it starts one.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static void handleServerAboutToStart(MinecraftServer server) {
        currentServer = server;
    }

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    public static void handleServerStopped(MinecraftServer server) {
        currentServer = null;
    }
}

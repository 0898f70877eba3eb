// Stand-in for Minecraft's IntegratedServer (intermediary class_1132): the server that the client runs in-process;
// its host is the player of that client.
package net.minecraft;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    private final UUID hostId;

    public class_1132(UUID hostId) {
        this.hostId = hostId;
    }

    @Override
    public boolean method_19466(GameProfile profile) {
        return hostId.equals(profile.getId());
    }
}

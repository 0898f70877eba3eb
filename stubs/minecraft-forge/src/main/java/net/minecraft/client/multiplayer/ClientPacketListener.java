// Stand-in for Minecraft's ClientPacketListener: sent packets wait for the server's next tick.
package net.minecraft.client.multiplayer;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Player;

public class ClientPacketListener {
    private final Player serverPlayer;
    private final Deque<Packet<Player>> pending = new ArrayDeque<>();

    public ClientPacketListener(Player serverPlayer) { this.serverPlayer = serverPlayer; }

    @SuppressWarnings("unchecked")
    public void send(Packet<?> packet) { pending.add((Packet<Player>) packet); }

    /** The server handles the packets sent since its last tick. */
    public void tick() {
        for (Packet<Player> packet; (packet = pending.poll()) != null; ) packet.handle(serverPlayer);
    }
}

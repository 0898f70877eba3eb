// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): the host's in-process connection of
// one player; each payload goes through its codec on the way, and reaches the client side when one is attached.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_3244 implements PacketSender {
    private final class_3222 player;
    private final class_310 client;
    /** Each payload the server sent, as the far side decoded it. */
    public final List<class_8710> received = new CopyOnWriteArrayList<>();

    /** client is null for a player with no client side in this process. */
    public class_3244(class_3222 player, class_310 client) {
        this.player = player;
        this.client = client;
        player.networkHandler = this;
        if (client != null) client.connection = this;
    }

    public class_3222 method_32311() {
        return player;
    }

    @Override
    public void sendPacket(class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.playS2C().transfer(payload);
        received.add(decoded);
        if (client != null) ClientPlayNetworking.receive(client, decoded);
    }

    public void receiveFromClient(class_8710 payload) {
        ServerPlayNetworking.receive(player, PayloadTypeRegistry.playC2S().transfer(payload));
    }
}

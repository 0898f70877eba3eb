// Stand-in for Fabric API's ServerPlayNetworking: payloads between the server and the host's client side, in-process.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        player.networkHandler.sendPacket(payload);
    }

    /** Called by the connection when a payload from the client arrives (already decoded). */
    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) handler.receive(payload, new Context(player, player.method_5682()));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player, MinecraftServer server) {}
}

// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the host's client-side player; its inventory
// is the server player's, as the game keeps them in sync.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_5477().getString());
        this.serverPlayer = serverPlayer;
        this.field_6021 = serverPlayer.method_5667();
    }

    @Override
    public class_1661 method_31548() {
        return serverPlayer.method_31548();
    }
}

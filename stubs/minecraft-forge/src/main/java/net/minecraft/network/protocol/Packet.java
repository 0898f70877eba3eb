// Stand-in for Minecraft's Packet: a message the server handles for the player who sent it.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T receiver);
}

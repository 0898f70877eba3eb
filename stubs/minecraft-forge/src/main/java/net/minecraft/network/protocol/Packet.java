// Stand-in for Minecraft's Packet: a message that its receiver handles; here the server handles a client's
// packet for the player who sent it.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T receiver);
}

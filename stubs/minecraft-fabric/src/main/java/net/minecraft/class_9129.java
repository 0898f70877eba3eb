// Stand-in for Minecraft's RegistryByteBuf (intermediary class_9129): a packet buffer of the play phase.
package net.minecraft;

public class class_9129 extends class_2540 {
}

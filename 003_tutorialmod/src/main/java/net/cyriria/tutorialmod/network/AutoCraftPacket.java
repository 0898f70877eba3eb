/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package net.cyriria.tutorialmod.network;

public class AutoCraftPacket {
}

// Stand-in for Minecraft's ModelPart (intermediary class_630): a part of an entity model; nothing is drawn.
package net.minecraft;

public final class class_630 {
}

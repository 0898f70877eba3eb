// Stand-in for Minecraft's DataFixTypes (intermediary class_4284): no data fixing is done; the mods pass null.
package net.minecraft;

public enum class_4284 {
}

// Stand-in for Minecraft's MapColor (intermediary class_3620): the colours this project names.
package net.minecraft;

public enum class_3620 {
    field_16004
}

// Stand-in for Minecraft's ItemGroup.DisplayContext (intermediary class_8128): what a tab's entries are collected for.
package net.minecraft;

public class class_8128 {
}

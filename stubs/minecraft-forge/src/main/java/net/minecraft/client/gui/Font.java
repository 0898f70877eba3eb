// Stand-in for Minecraft's Font: fixed 6-pixel glyphs, 9-pixel lines; renders nothing.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }
}

// Stand-in for Minecraft's OrderedText (intermediary class_5481): one line of text, as wrapped by the TextRenderer.
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    String asString();
}

// Stand-in for Minecraft's DrawContext (intermediary class_332): draws nothing; records each text drawn, in order,
// with where it was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing: fill, border, item, texture and scissor calls have empty bodies. Text calls only
 * record the string, its position and its width, and ignore colour and shadow.
 */
public class class_332 {
    public final List<String> texts = new ArrayList<>();
    /** For each of texts: its left x, top y and width. */
    public final List<int[]> textBounds = new ArrayList<>();

    private int text(class_327 textRenderer, String text, int x, int y) {
        texts.add(text);
        textBounds.add(new int[] {x, y, textRenderer.method_1727(text)});
        return x + textRenderer.method_1727(text);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {}
    public void method_49601(int x, int y, int width, int height, int color) {}
    public void method_51427(class_1799 stack, int x, int y) {}
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void method_44379(int x1, int y1, int x2, int y2) {}
    public void method_44380() {}

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        text(textRenderer, text.getString(), centerX - textRenderer.method_1727(text.getString()) / 2, y);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return text(textRenderer, text.getString(), x, y);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return text(textRenderer, text, x, y);
    }

    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        return text(textRenderer, text.asString(), x, y);
    }
}

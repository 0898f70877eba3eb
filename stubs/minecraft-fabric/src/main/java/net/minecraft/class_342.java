// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): text typed into it while focused, up to its
// maximum length; every change goes to its listener.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Has no cursor or selection here: typed characters always go at the end and backspace removes the
 * last one. Minecraft's text field edits at the cursor and handles other editing keys.
 */
public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) setTextChecked(text.substring(0, maxLength));
    }

    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }
    public void method_1863(Consumer<String> listener) { this.changedListener = listener; }
    public String method_1882() { return text; }

    public void method_1852(String text) {
        setTextChecked(text.length() > maxLength ? text.substring(0, maxLength) : text);
    }

    private void setTextChecked(String newText) {
        text = newText;
        if (changedListener != null) changedListener.accept(newText);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean inside = isMouseOver(mouseX, mouseY);
        setFocused(inside);
        return inside && button == 0;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) {
        if (!isFocused() || !active || chr < ' ' || chr == 127) return false;
        if (text.length() < maxLength) setTextChecked(text + chr);
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Backspace deletes the last character.
        if (!isFocused() || !active || keyCode != 259) return false;
        if (!text.isEmpty()) setTextChecked(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        class_327 textRenderer = class_310.method_1551().field_1772;
        if (text.isEmpty() && placeholder != null) {
            context.method_27535(textRenderer, placeholder, getX() + 4, getY() + (height - 8) / 2, 0x707070);
        } else {
            context.method_25303(textRenderer, text, getX() + 4, getY() + (height - 8) / 2, 0xE0E0E0);
        }
    }
}

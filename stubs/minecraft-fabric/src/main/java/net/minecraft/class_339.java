// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a widget with bounds and a message; a left click
// inside it is its click.
package net.minecraft;

/**
 * A left click inside the bounds runs onClick with no click sound, while Minecraft's widget plays
 * one. Rendering only records the message, centred, with no background.
 */
public abstract class class_339 {
    private int x;
    private int y;
    protected int width;
    protected int height;
    private class_2561 message;
    private class_7919 tooltip;
    private boolean focused;
    public boolean active = true;
    public boolean visible = true;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public class_2561 getMessage() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_7919 getTooltip() { return tooltip; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
    public boolean isFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {}

    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) { return false; }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean charTyped(char chr, int modifiers) { return false; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (visible) {
            context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
        }
    }
}

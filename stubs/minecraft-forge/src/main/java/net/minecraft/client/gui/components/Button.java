// Stand-in for Minecraft's Button: a labelled box that runs its action on a left click inside it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public interface OnPress { void onPress(Button button); }

    private final int x, y, width, height;
    private final OnPress onPress;
    private Component message;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }

    public int getX() { return x; }

    public int getY() { return y; }

    public void onPress() { onPress.onPress(this); }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Ignores whether the button is active or visible and plays no sound; Minecraft needs both
        // and plays a click.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress();
        return true;
    }

    public void render(GuiGraphics graphics, Font font) {
        // Label only, left at x+4; Minecraft draws the texture and centres the label.
        graphics.drawString(font, message.getString(), x + 4, y + (height - 8) / 2, 0xFFFFFF, true);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x; this.y = y; this.width = width; this.height = height;
            return this;
        }

        public Button build() { return new Button(x, y, width, height, message, onPress); }
    }
}

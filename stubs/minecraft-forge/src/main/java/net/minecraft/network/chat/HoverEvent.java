// Stand-in for Minecraft's HoverEvent: what a text shows when hovered.
package net.minecraft.network.chat;

public class HoverEvent {
    private final Action<?> action;
    private final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public static class Action<T> {
        public static final Action<Component> SHOW_TEXT = new Action<>();
        public static final Action<Component> f_130831_ = SHOW_TEXT;
    }
}

// Stand-in for Minecraft's ClickEvent: what clicking a text does.
package net.minecraft.network.chat;

public class ClickEvent {
    public enum Action {
        SUGGEST_COMMAND
    }

    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }
}

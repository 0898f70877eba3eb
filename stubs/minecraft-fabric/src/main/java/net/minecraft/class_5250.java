// Stand-in for Minecraft's MutableText (intermediary class_5250): a literal or a translation key (shown as the
// key, no language is loaded) and its style.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String content;
    private class_2583 style = class_2583.field_24360;

    class_5250(String content) {
        this.content = content;
    }

    @Override
    public String getString() {
        return content;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    @Override
    public String toString() {
        return getString();
    }
}

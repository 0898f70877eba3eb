// Stand-in for Minecraft's Formatting (intermediary class_124): text colours and styles with their code.
package net.minecraft;

public enum class_124 {
    field_1065('6'),
    field_1063('8');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

// Stand-in for Minecraft's Text (intermediary class_2561): text with its string and style.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_2583 method_10866();

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }
}

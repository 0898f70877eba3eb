// Stand-in for Minecraft's NbtLong (intermediary class_2503).
package net.minecraft;

public record class_2503(long value) implements class_2520 {
    public static class_2503 method_23251(long value) {
        return new class_2503(value);
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }
}

// Stand-in for Minecraft's Properties (intermediary class_2741): the shared state properties.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2758 field_12482 = class_2758.method_11663("age", 0, 5);
    public static final class_2758 field_12550 = class_2758.method_11663("age", 0, 7);
}

// Stand-in for Minecraft's WoodType (intermediary class_4719): a named wood type.
package net.minecraft;

public class class_4719 {
    public static final class_4719 field_21679 = new class_4719("acacia");

    private final String name;

    public class_4719(String name) {
        this.name = name;
    }
}

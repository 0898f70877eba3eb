// Stand-in for Minecraft's StatusEffect (intermediary class_1291): an effect type with its category and colour.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1291 {
    private final class_4081 category;
    private final int color;
    private final Map<class_6880<class_1320>, class_1322> attributeModifiers = new LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public void method_52520(class_1309 entity, int amplifier) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    /**
     * Ignores amplifier; Minecraft removes the old modifier by id, then adds one whose amount is
     * multiplied by amplifier + 1.
     */
    public void method_55650(class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = attributes.method_45329(attribute);
            if (instance != null) instance.method_26837(modifier);
        });
    }

    public void method_5562(class_5131 attributes) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = attributes.method_45329(attribute);
            if (instance != null) instance.method_6200(modifier.comp_2447());
        });
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41174.method_10221(this));
    }
}

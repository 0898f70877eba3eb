// Stand-in for Minecraft's DefaultAttributeRegistry (intermediary class_5135): the default attributes of each
// living entity type; a type without them cannot be made.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /**
     * Only these four types have defaults in this stub, unlike Minecraft's registry, which has
     * them for every vanilla living entity type; any other type throws in method_26873 unless it
     * is registered first.
     */
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
            class_1299.field_6097, class_1309.method_26827().method_26868(class_5134.field_23719, 0.1).method_26866(),
            class_1299.field_6077, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5).method_26866(),
            class_1299.field_6055, class_1308.method_26828().method_26868(class_5134.field_23719, 0.3).method_26866(),
            class_1299.field_6104, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2).method_26866()));

    public static class_5132 method_26873(class_1299<?> type) {
        class_5132 container = DEFAULTS.get(type);
        if (container == null) {
            throw new IllegalStateException("No default attributes for entity " + type);
        }
        return container;
    }

    public static boolean method_26875(class_1299<?> type) {
        return DEFAULTS.containsKey(type);
    }

    public static void register(class_1299<?> type, class_5132 container) {
        if (DEFAULTS.putIfAbsent(type, container) != null) {
            throw new IllegalStateException("Default attributes already registered for " + type);
        }
    }
}

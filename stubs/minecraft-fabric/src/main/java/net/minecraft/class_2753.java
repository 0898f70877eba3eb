// Stand-in for Minecraft's DirectionProperty (intermediary class_2753): a property holding directions.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Keeps the given directions, in their given order, as the property's values.
 */
public class class_2753 extends class_2769<class_2350> {
    private final List<class_2350> values;

    protected class_2753(String name, List<class_2350> values) {
        super(name, class_2350.class);
        this.values = values;
    }

    public static class_2753 method_11844(String name, class_2350... values) {
        return new class_2753(name, List.of(values));
    }

    @Override
    public Collection<class_2350> method_11898() {
        return values;
    }
}

// Stand-in for Minecraft's State (intermediary class_2688): an owner with property values; states are shared, so
// equal values give the same state object.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final class_2689<O, S> manager;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values, class_2689<O, S> manager) {
        this.field_24739 = owner;
        this.values = values;
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return manager.get(changed);
    }

    @Override
    public String toString() {
        // Prints the value map's own toString; Minecraft prints the owner, then [name=value,...].
        return field_24739 + (values.isEmpty() ? "" : values.toString());
    }
}

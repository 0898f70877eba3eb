// Stand-in for Minecraft's StateManager (intermediary class_2689) and its Builder (class_2690): the properties of
// an owner and its shared states; the default state takes each property's first value.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values, class_2689<O, S> manager);
    }

    private final O owner;
    private final List<class_2769<?>> properties;
    private final Factory<O, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S defaultState;

    private class_2689(O owner, Factory<O, S> factory, List<class_2769<?>> properties) {
        this.owner = owner;
        this.factory = factory;
        this.properties = properties;
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.method_11898().iterator().next());
        }
        this.defaultState = get(values);
    }

    /**
     * Makes each state on first request, where Minecraft builds every combination when the manager
     * is built.
     */
    synchronized S get(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> factory.create(owner, v, this));
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Checks only for a repeated name; Minecraft also rejects badly formed names and
         * properties with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                if (properties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(owner + " has property " + property.method_11899() + " twice");
                }
                properties.put(property.method_11899(), property);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Factory<O, S> factory) {
            return new class_2689<>(owner, factory, List.copyOf(properties.values()));
        }
    }
}

// Stand-in for Minecraft's Registry (intermediary class_2378): maps ids to entries in order of registration and
// refuses a duplicate id; a registered BlockItem becomes its block's item.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<T, class_6880.class_6883<T>> references = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return registry.references.get(entry);
    }

    /**
     * Nothing in this stub ever freezes a registry, so entries can be added at any time, unlike
     * Minecraft, which rejects additions once a registry is frozen after bootstrap.
     */
    private synchronized void add(class_2960 id, T entry) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + key.method_29177());
        }
        if (ids.containsKey(entry)) {
            throw new IllegalStateException("Entry " + entry + " is already registered as " + ids.get(entry));
        }
        byId.put(id, entry);
        ids.put(entry, id);
        references.put(entry, new class_6880.class_6883<>(class_5321.method_29179(key, id), entry));
        if (entry instanceof class_1747 blockItem && !(entry instanceof class_1798)) {
            class_1792.field_8003.put(blockItem.method_7711(), blockItem);
        }
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    /**
     * In this stub, an unknown id gives null for every registry, unlike Minecraft's defaulted
     * registries, such as blocks and items, which give their default entry.
     */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<class_5321<T>> method_29113(T entry) {
        return Optional.ofNullable(ids.get(entry)).map(id -> class_5321.method_29179(key, id));
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    public class_6880<T> method_47983(T entry) {
        return references.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}

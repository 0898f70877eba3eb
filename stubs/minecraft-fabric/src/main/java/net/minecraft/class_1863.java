// Stand-in for Minecraft's RecipeManager (intermediary class_1863): the recipes the host or a test adds, by id.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();

    /**
     * The only way recipes get in; Minecraft loads them from data packs.
     */
    public void add(class_8786<?> entry) {
        if (recipes.putIfAbsent(entry.id(), entry) != null) {
            throw new IllegalStateException("Duplicate recipe ignored with ID " + entry.id());
        }
    }

    public Collection<class_8786<?>> method_8126() {
        return Collections.unmodifiableCollection(recipes.values());
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        for (class_8786<?> entry : recipes.values()) {
            if (entry.comp_1933().getType() == type && ((T) entry.comp_1933()).matches(input, world)) {
                return Optional.of((class_8786<T>) entry);
            }
        }
        return Optional.empty();
    }
}

// Stand-in for Minecraft's MappedRegistry: a registry that refuses a duplicate id.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration for " + id);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public Collection<T> values() {
        return byId.values();
    }

    @Override
    public T get(ResourceLocation id) {
        // Unknown ids give null; Minecraft's defaulted block registry gives air instead.
        return byId.get(id);
    }

    @Override
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }
}

// Stand-in for Forge's ForgeRegistry: a view of a game registry (ids to entries, a duplicate id refused).
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final MappedRegistry<V> registry;

    public ForgeRegistry(MappedRegistry<V> registry) {
        this.registry = registry;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        registry.register(key, value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return registry.get(key);
    }
}

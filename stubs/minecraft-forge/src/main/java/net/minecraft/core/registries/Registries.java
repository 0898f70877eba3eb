// Stand-in for Minecraft's Registries: the registry keys the mods name.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Registries {
    public static final ResourceKey<Registry<StructureTemplatePool>> TEMPLATE_POOL = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/template_pool"));
}

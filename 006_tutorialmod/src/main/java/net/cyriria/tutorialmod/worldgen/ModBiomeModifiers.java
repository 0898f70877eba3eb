/*
 * Declares biome modifier keys and binds each to a Forge modifier that adds placed features or mob
 * spawns to chosen biomes. bootstrap resolves placed features and biomes through the context.
 * getOrThrow throws if a referenced key is absent, so every placed feature named here must be
 * registered in the same bootstrap run.
 */
package net.cyriria.tutorialmod.worldgen;

import java.util.List;

import net.cyriria.tutorialmod.entity.ModEntities;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_SLOPTER_ORE = registerKey("add_slopter_ore");
    public static final ResourceKey<BiomeModifier> ADD_END_SLOPTER_ORE = registerKey("add_end_slopter_ore");

    /**
     * The registry names reverse the field wording; for example, ADD_SLOPTER_TREE is stored as
     * add_tree_slopter.
     */
    public static final ResourceKey<BiomeModifier> ADD_SLOPTER_TREE = registerKey("add_tree_slopter");
    public static final ResourceKey<BiomeModifier> ADD_OLIVE_TREE = registerKey("add_tree_olive");

    public static final ResourceKey<BiomeModifier> SPAWN_LABUBU = registerKey("spawn_labubu");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        var biomes = context.lookup(Registries.BIOME);

        // Every biome tagged as overworld gets the ore at the UNDERGROUND_ORES step.
        context.register(ADD_SLOPTER_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.SLOPTER_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        // The same step, applied to biomes tagged as End, with a separate placed feature.
        context.register(ADD_END_SLOPTER_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_END),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.END_SLOPTER_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        // Each tree targets exactly one biome, wrapped with HolderSet.direct, at the vegetal
        // decoration step.
        context.register(ADD_SLOPTER_TREE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SMALL_END_ISLANDS)),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.SLOPTER_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.register(ADD_OLIVE_TREE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SAVANNA)),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.OLIVE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // Weight 25 is relative to the other plains spawn entries for the entity's category, with
        // groups of 1 to 3. get() needs the entity type already registered when bootstrap runs.
        context.register(SPAWN_LABUBU, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.PLAINS)),
                List.of(new MobSpawnSettings.SpawnerData(ModEntities.PURPLE_LABUBU.get(), 25, 1, 3))
        ));
    }

    /**
     * Every key lives in the Forge biome modifier registry under the tutorialmod namespace.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(ForgeRegistries.Keys.BIOME_MODIFIERS,
                ResourceLocation.fromNamespaceAndPath("tutorialmod", name));
    }
}

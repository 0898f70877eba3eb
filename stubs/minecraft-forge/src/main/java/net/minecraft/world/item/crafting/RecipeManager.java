// Stand-in for Minecraft's RecipeManager: the recipes the host or a test adds (the game's own are data), by type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, RecipeHolder<?>>> byType = new LinkedHashMap<>();

    public <T> void add(RecipeType<T> type, RecipeHolder<? extends T> holder) {
        Map<ResourceLocation, RecipeHolder<?>> recipes = byType.computeIfAbsent(type, t -> new LinkedHashMap<>());
        if (recipes.putIfAbsent(holder.id(), holder) != null) throw new IllegalStateException("Duplicate recipe " + holder.id());
    }

    @SuppressWarnings("unchecked")
    public <T> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        List<RecipeHolder<T>> list = new ArrayList<>();
        for (RecipeHolder<?> holder : byType.getOrDefault(type, Map.of()).values()) list.add((RecipeHolder<T>) holder);
        return list;
    }

    /** The first crafting recipe that the nine stacks of a 3x3 grid make. */
    public Optional<RecipeHolder<CraftingRecipe>> getCraftingFor(List<ItemStack> grid) {
        return getAllRecipesFor(RecipeType.CRAFTING).stream().filter(h -> h.value().matches(grid)).findFirst();
    }
}

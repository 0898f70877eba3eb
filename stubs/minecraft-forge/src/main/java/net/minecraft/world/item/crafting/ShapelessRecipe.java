// Stand-in for Minecraft's ShapelessRecipe: ingredients in any cells, each taken by one stack.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements CraftingRecipe {
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapelessRecipe(NonNullList<Ingredient> ingredients, ItemStack result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() { return ingredients; }

    @Override
    public ItemStack getResultItem(RegistryAccess registryAccess) { return result; }

    /**
     * Takes a plain list of stacks, where Minecraft's matches gets a crafting container and the
     * level.
     */
    @Override
    public boolean matches(List<ItemStack> grid) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemStack s : grid) if (!s.isEmpty()) stacks.add(s);
        List<Ingredient> needed = new ArrayList<>();
        for (Ingredient i : ingredients) if (!i.isEmpty()) needed.add(i);
        return stacks.size() == needed.size() && assign(needed, stacks, 0, new boolean[stacks.size()]);
    }

    private static boolean assign(List<Ingredient> needed, List<ItemStack> stacks, int i, boolean[] used) {
        if (i == needed.size()) return true;
        for (int s = 0; s < stacks.size(); s++) {
            if (used[s] || !needed.get(i).test(stacks.get(s))) continue;
            used[s] = true;
            if (assign(needed, stacks, i + 1, used)) return true;
            used[s] = false;
        }
        return false;
    }
}

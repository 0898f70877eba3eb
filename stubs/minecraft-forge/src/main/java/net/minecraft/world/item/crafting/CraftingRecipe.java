// Stand-in for Minecraft's CraftingRecipe: a recipe of the crafting grid.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe {
    NonNullList<Ingredient> getIngredients();

    ItemStack getResultItem(RegistryAccess registryAccess);

    /** Whether the nine stacks of a 3x3 grid (row by row) make this recipe. */
    boolean matches(List<ItemStack> grid);
}

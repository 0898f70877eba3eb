// Stand-in for Minecraft's ShapedRecipe: a width x height pattern of ingredients, anywhere in the grid, also mirrored.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe implements CraftingRecipe {
    private final int width, height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    @Override
    public NonNullList<Ingredient> getIngredients() { return ingredients; }

    @Override
    public ItemStack getResultItem(RegistryAccess registryAccess) { return result; }

    /**
     * The grid is a fixed 3x3 list read row by row here, while Minecraft's recipe matches a
     * crafting container using that container's own width and height.
     */
    @Override
    public boolean matches(List<ItemStack> grid) {
        for (int x = 0; x <= 3 - width; x++) {
            for (int y = 0; y <= 3 - height; y++) {
                if (matches(grid, x, y, false) || matches(grid, x, y, true)) return true;
            }
        }
        return false;
    }

    private boolean matches(List<ItemStack> grid, int x0, int y0, boolean mirrored) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int c = x - x0, r = y - y0;
                Ingredient ing = Ingredient.EMPTY;
                if (c >= 0 && r >= 0 && c < width && r < height) {
                    ing = ingredients.get(r * width + (mirrored ? width - 1 - c : c));
                }
                if (!ing.test(grid.get(y * 3 + x))) return false;
            }
        }
        return true;
    }
}

// Stand-in for Minecraft's RecipeType: the kind of a recipe (only crafting here).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {
        @Override
        public String toString() { return "minecraft:crafting"; }
    };
}

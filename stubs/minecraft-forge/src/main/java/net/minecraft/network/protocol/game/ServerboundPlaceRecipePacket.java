// Stand-in for Minecraft's ServerboundPlaceRecipePacket: fills the open crafting grid with a recipe's ingredients.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Fills only an open CraftingMenu of matching id; the game also serves furnace recipe-book menus.
 */
public class ServerboundPlaceRecipePacket implements Packet<Player> {
    private final int containerId;
    private final RecipeHolder<?> recipe;
    private final boolean useMaxItems;

    public ServerboundPlaceRecipePacket(int containerId, RecipeHolder<?> recipe, boolean useMaxItems) {
        this.containerId = containerId;
        this.recipe = recipe;
        this.useMaxItems = useMaxItems;
    }

    @Override
    public void handle(Player player) {
        if (player.containerMenu instanceof CraftingMenu menu && menu.containerId == containerId
                && recipe.value() instanceof CraftingRecipe r) {
            menu.placeRecipe(player, r, useMaxItems);
        }
    }
}

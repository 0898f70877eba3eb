// Stand-in for Minecraft's CraftingMenu, crafting on the server: slot 0 shows what the 3x3 grid (slots 1 to 9) makes.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Holds only the result slot 0 and grid slots 1 to 9, while Minecraft's CraftingMenu also has the
 * player's slots 10 to 45; here stacks move straight into the inventory list instead.
 */
public class CraftingMenu extends AbstractContainerMenu {
    private final Level level;
    private final SimpleContainer result = new SimpleContainer(1);
    private final SimpleContainer craftSlots = new SimpleContainer(9) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            slotsChanged();
        }
    };

    public CraftingMenu(int containerId, Inventory playerInventory, Level level) {
        super(containerId);
        this.level = level;
        slots.add(new Slot(result, 0));
        for (int i = 0; i < 9; i++) slots.add(new Slot(craftSlots, i));
    }

    private List<ItemStack> grid() {
        List<ItemStack> grid = new ArrayList<>();
        for (int i = 0; i < 9; i++) grid.add(craftSlots.m_8020_(i));
        return grid;
    }

    /** Shows the result of the recipe the grid now makes, or nothing. */
    public void slotsChanged() {
        result.m_6836_(0, level.getRecipeManager().getCraftingFor(grid())
                .map(h -> h.value().getResultItem(level.registryAccess()).copy()).orElse(ItemStack.EMPTY));
    }

    /** QUICK_MOVE on the result crafts it into the inventory (once per call); on a grid slot moves its stack back. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = getSlot(index).getItem();
        if (stack.isEmpty() || index > 9) return ItemStack.EMPTY;
        ItemStack moved = stack.copy();
        NonNullList<ItemStack> inventory = player.getInventory().items;
        if (index == 0) {
            if (!fits(inventory, stack)) return ItemStack.EMPTY;
            insert(inventory, stack.copy());
            // Takes one item from each grid stack and leaves nothing behind, unlike Minecraft,
            // which gives back the recipe's remaining items, such as an empty bucket.
            for (int i = 0; i < 9; i++) {
                ItemStack in = craftSlots.m_8020_(i);
                if (!in.isEmpty()) craftSlots.m_6836_(i, in.getCount() > 1 ? in.copyWithCount(in.getCount() - 1) : ItemStack.EMPTY);
            }
        } else {
            ItemStack rest = insert(inventory, stack.copy());
            if (rest.getCount() == stack.getCount()) return ItemStack.EMPTY;
            getSlot(index).set(rest);
        }
        return moved;
    }

    /** Puts the grid back into the inventory, then one set of the recipe's ingredients (as many as fit with useMaxItems). */
    public void placeRecipe(Player player, CraftingRecipe recipe, boolean useMaxItems) {
        NonNullList<ItemStack> inventory = player.getInventory().items;
        for (int i = 1; i <= 9; i++) quickMoveStack(player, i);
        Ingredient[] cells = new Ingredient[9];
        Arrays.fill(cells, Ingredient.EMPTY);
        List<Ingredient> ingredients = recipe.getIngredients();
        if (recipe instanceof ShapedRecipe shaped) {
            for (int i = 0; i < ingredients.size(); i++) cells[i / shaped.getWidth() * 3 + i % shaped.getWidth()] = ingredients.get(i);
        } else {
            int cell = 0;
            for (Ingredient ing : ingredients) if (!ing.isEmpty() && cell < 9) cells[cell++] = ing;
        }
        for (int set = 0; set < (useMaxItems ? 64 : 1) && takeSet(inventory, cells, true); set++) takeSet(inventory, cells, false);
    }

    private boolean takeSet(NonNullList<ItemStack> inventory, Ingredient[] cells, boolean simulate) {
        int[] taken = new int[inventory.size()];
        for (int cell = 0; cell < 9; cell++) {
            if (cells[cell].isEmpty()) continue;
            ItemStack in = craftSlots.m_8020_(cell);
            int from = -1;
            for (int j = 0; j < inventory.size() && from < 0; j++) {
                ItemStack s = inventory.get(j);
                if (s.getCount() > taken[j] && cells[cell].test(s) && (in.isEmpty() || s.is(in.getItem()) && in.getCount() < in.getMaxStackSize())) from = j;
            }
            if (from < 0) return false;
            if (simulate) {
                taken[from]++;
                continue;
            }
            ItemStack s = inventory.get(from);
            craftSlots.m_6836_(cell, in.isEmpty() ? s.copyWithCount(1) : in.copyWithCount(in.getCount() + 1));
            inventory.set(from, s.getCount() > 1 ? s.copyWithCount(s.getCount() - 1) : ItemStack.EMPTY);
        }
        return true;
    }

    private static boolean fits(NonNullList<ItemStack> inventory, ItemStack stack) {
        int room = 0;
        for (ItemStack s : inventory) {
            if (s.isEmpty()) room += stack.getMaxStackSize();
            else if (s.is(stack.getItem())) room += s.getMaxStackSize() - s.getCount();
        }
        return room >= stack.getCount();
    }

    /** Merges the stack into same-item stacks, then empty slots; returns what did not fit. */
    private static ItemStack insert(NonNullList<ItemStack> inventory, ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int j = 0; j < inventory.size() && !stack.isEmpty(); j++) {
                ItemStack s = inventory.get(j);
                if (pass == 0 ? s.isEmpty() || !s.is(stack.getItem()) : !s.isEmpty()) continue;
                int base = pass == 0 ? s.getCount() : 0;
                int n = Math.min(stack.getCount(), stack.getMaxStackSize() - base);
                if (n <= 0) continue;
                inventory.set(j, stack.copyWithCount(base + n));
                stack = stack.copyWithCount(stack.getCount() - n);
            }
        }
        return stack.isEmpty() ? ItemStack.EMPTY : stack;
    }

    @Override
    public void removed(Player player) {
        // A stack that does not fit stays in the grid, unlike Minecraft, which drops it at the
        // player.
        for (int i = 1; i <= 9; i++) quickMoveStack(player, i);
    }
}

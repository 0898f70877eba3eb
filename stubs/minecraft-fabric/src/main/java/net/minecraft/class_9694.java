// Stand-in for Minecraft's CraftingRecipeInput (intermediary class_9694): a crafting grid, row by row.
package net.minecraft;

import java.util.List;

public class class_9694 implements class_9695 {
    private final int width;
    private final int height;
    private final List<class_1799> stacks;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
    }

    /**
     * Keeps the grid as given; the game's create first cuts off empty border rows and columns.
     */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(width, height, List.copyOf(stacks));
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public class_1799 getStack(int slot) {
        return stacks.get(slot);
    }
}

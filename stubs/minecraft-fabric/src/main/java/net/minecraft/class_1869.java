// Stand-in for Minecraft's ShapedRecipe (intermediary class_1869): a width × height pattern of ingredients, matched
// anywhere in the grid, as it is or mirrored, with every other slot empty.
package net.minecraft;

public class class_1869 implements class_3955 {
    private final int width;
    private final int height;
    private final class_2371<class_1856> ingredients;
    private final class_1799 result;

    public class_1869(int width, int height, class_2371<class_1856> ingredients, class_1799 result) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    public int method_8150() { return width; }
    public int method_8158() { return height; }
    public class_2371<class_1856> method_8117() { return ingredients; }

    @Override
    public boolean matches(class_9694 input, class_1937 world) {
        for (int dx = 0; dx <= input.getWidth() - width; dx++) {
            for (int dy = 0; dy <= input.getHeight() - height; dy++) {
                if (matchesAt(input, dx, dy, false) || matchesAt(input, dx, dy, true)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(class_9694 input, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < input.getWidth(); x++) {
            for (int y = 0; y < input.getHeight(); y++) {
                int px = x - dx;
                int py = y - dy;
                class_1856 ingredient = px >= 0 && py >= 0 && px < width && py < height
                        ? ingredients.get((mirrored ? width - 1 - px : px) + py * width)
                        : class_1856.EMPTY;
                if (!ingredient.test(input.getStack(x + y * input.getWidth()))) return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }
}

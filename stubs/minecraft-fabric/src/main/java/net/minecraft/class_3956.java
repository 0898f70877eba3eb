// Stand-in for Minecraft's RecipeType (intermediary class_3956): only the crafting type.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3955> field_17545 = new class_3956<>() {
        @Override
        public String toString() {
            return "crafting";
        }
    };
}

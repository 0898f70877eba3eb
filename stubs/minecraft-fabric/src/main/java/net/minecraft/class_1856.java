// Stand-in for Minecraft's Ingredient (intermediary class_1856): the items a recipe slot accepts; empty accepts only
// an empty slot.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 EMPTY = new class_1856(new class_1799[0]);

    private final class_1799[] matchingStacks;

    private class_1856(class_1799[] matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    public static class_1856 ofItems(class_1792... items) {
        return new class_1856(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    public static class_1856 method_8091(class_1935... items) {
        return ofItems(Arrays.stream(items).map(class_1935::method_8389).toArray(class_1792[]::new));
    }

    public boolean method_8103() {
        return matchingStacks.length == 0;
    }

    public class_1799[] method_8105() {
        return matchingStacks;
    }

    @Override
    public boolean test(class_1799 stack) {
        // A null stack throws here, unlike Minecraft, where test returns false for null.
        if (method_8103()) return stack.method_7960();
        for (class_1799 candidate : matchingStacks) {
            if (!stack.method_7960() && candidate.method_7909() == stack.method_7909()) return true;
        }
        return false;
    }
}

/*
 * Builds a full class_1263 from one list. Every default method reads or writes the single
 * class_2371 returned by getItems, so an implementer must return the same list on every call.
 * Writes that go through method_5434 (when something is taken) or method_5447 call method_5431
 * afterwards; method_5441 and method_5448 do not.
 */
package net.cyriria.tutorialmod.block.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * An inventory over the list that getItems returns; the block entity supplies method_5431.
 */
public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        // The size is the list's fixed length, not the number of filled slots.
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        // Returns false at the first non-empty stack, and true for a list with no slots.
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        // A slot outside 0 to size−1 throws from the list; no range check is made here.
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int count) {
        class_1799 result = class_1262.method_5430(getItems(), slot, count);
        // method_5431 runs only when something was actually taken. Splitting an empty slot or a
        // count of 0 marks nothing.
        if (!result.method_7960()) method_5431();
        return result;
    }

    @Override
    default class_1799 method_5441(int slot) {
        // Takes the whole stack out of the slot without calling method_5431.
        return class_1262.method_5428(getItems(), slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        // Always marks, even when the same stack is set back.
        method_5431();
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }

    @Override
    default boolean method_5443(class_1657 player) {
        // Every player passes, wherever they stand.
        return true;
    }
}

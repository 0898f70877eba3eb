// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 main slots (0-8 the hotbar), 4 armor
// slots and the off hand; every stack in it ticks with the player.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    private List<class_2371<class_1799>> lists() {
        return List.of(field_7547, field_7548, field_7544);
    }

    public int method_5439() {
        return 41;
    }

    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : lists()) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : lists()) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public boolean method_5442() {
        return lists().stream().allMatch(list -> list.stream().allMatch(class_1799::method_7960));
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    /**
     * Does nothing; Minecraft's inventory counts the change here.
     */
    @Override
    public void method_5431() {
    }

    /**
     * Only the owner passes; Minecraft checks instead that the owner is not removed and the player
     * is close enough.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    @Override
    public void method_5448() {
        for (int slot = 0; slot < method_5439(); slot++) {
            method_5447(slot, class_1799.field_8037);
        }
    }

    public class_1799 method_7391() {
        return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
    }

    public boolean method_7379(class_1799 stack) {
        for (int slot = 0; slot < method_5439(); slot++) {
            class_1799 held = method_5438(slot);
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills matching main stacks in slot order, then the first empty main slot; Minecraft tries
     * the selected slot and the off hand first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
            class_1799 held = field_7547.get(slot);
            if (!held.method_7960() && class_1799.method_31577(held, stack) && held.method_7947() < held.method_7914()) {
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    /**
     * Empty stacks are ticked too, and only main slots can be the selected one; Minecraft skips
     * empty stacks and compares every list's index with the selected slot.
     */
    public void method_7381() {
        for (int slot = 0; slot < field_7547.size(); slot++) {
            field_7547.get(slot).method_7917(field_7546.method_37908(), field_7546, slot, slot == field_7545);
        }
        for (int slot = 0; slot < field_7548.size(); slot++) {
            field_7548.get(slot).method_7917(field_7546.method_37908(), field_7546, slot, false);
        }
        field_7544.get(0).method_7917(field_7546.method_37908(), field_7546, 0, false);
    }
}

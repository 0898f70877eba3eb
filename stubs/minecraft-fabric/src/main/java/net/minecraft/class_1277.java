// Stand-in for Minecraft's SimpleInventory (intermediary class_1277): a fixed number of slots of item stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) {
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }

    /**
     * Calls split directly, skipping the slot range and empty-stack checks that Minecraft makes
     * through Inventories.
     */
    public class_1799 method_5434(int slot, int amount) {
        return stacks.get(slot).method_7971(amount);
    }

    public class_1799 method_5441(int slot) { return stacks.set(slot, class_1799.field_8037); }
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
    public void method_5431() {}
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { stacks.replaceAll(stack -> class_1799.field_8037); }
}

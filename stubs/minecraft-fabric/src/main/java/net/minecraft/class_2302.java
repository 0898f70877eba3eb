// Stand-in for Minecraft's CropBlock (intermediary class_2302): a crop with an age that grows on random ticks,
// planted on farmland; bone meal grows it; its seeds are its pick stack.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(method_9824(), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12550);
    }

    public class_2758 method_9824() {
        return class_2741.field_12550;
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(method_9824(), age);
    }

    public boolean method_9825(class_2680 state) {
        return method_9829(state) >= method_9827();
    }

    protected class_1935 method_9832() {
        return class_1802.field_8317;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return world.method_8320(pos.method_10074()).method_27852(class_2246.field_10362);
    }

    /**
     * In this stub, a crop grows one age on a fixed 1-in-5 chance, with no light check, unlike
     * Minecraft, which needs light level 9 and scales the chance with farmland moisture and nearby
     * crops.
     */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = method_9829(state);
        if (age < method_9827() && random.method_43048(5) == 0) {
            world.method_8501(pos, method_9828(age + 1));
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return !method_9825(state);
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos, method_9828(Math.min(method_9827(), method_9829(state) + 2 + random.method_43048(4))), 2);
    }

    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        return new class_1799(method_9832());
    }
}

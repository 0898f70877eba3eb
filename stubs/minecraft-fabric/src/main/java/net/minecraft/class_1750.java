// Stand-in for Minecraft's ItemPlacementContext (intermediary class_1750): where a used block item places its
// block, next to the clicked side.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8036(), context.method_20287(), new class_3965(context.method_8037(), context.method_8038()));
    }

    public class_2350 method_7715() {
        float pitch = method_8036().method_36455();
        if (pitch > 45) return class_2350.field_11033;
        if (pitch < -45) return class_2350.field_11036;
        return class_2350.method_10150(method_8036().method_36454());
    }

    @Override
    public class_2338 method_8037() {
        return super.method_8037().method_10093(method_8038());
    }
}

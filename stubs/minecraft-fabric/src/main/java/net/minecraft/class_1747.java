// Stand-in for Minecraft's BlockItem (intermediary class_1747): places its block where it is used, if the block
// can stand there.
package net.minecraft;

/**
 * Places only into air and always spends one item, unlike Minecraft, which also places into
 * replaceable blocks such as tall grass and spares a creative player's stack.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_1937 world = context.method_8045();
        class_2338 pos = placement.method_8037();
        if (!world.method_8320(pos).method_26215()) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(placement);
        if (state == null || !block.method_9558(state, world, pos)) {
            return class_1269.field_5814;
        }
        world.method_8501(pos, state);
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}

// Stand-in for Minecraft's DoorBlock (intermediary class_2323): a door of a block set; a hand opens
// and closes it only if its set allows.
package net.minecraft;

public class class_2323 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2323(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        this.blockSetType = blockSetType;
    }

    public class_2323(class_8177 blockSetType, class_4970.class_2251 settings) {
        this(settings, blockSetType);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12537);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.comp_1469()) {
            return class_1269.field_5811;
        }
        world.method_8652(pos, state.method_11657(class_2741.field_12537, !state.method_11654(class_2741.field_12537)), 10);
        return class_1269.field_5812;
    }
}

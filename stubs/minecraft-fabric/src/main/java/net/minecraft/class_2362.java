// Stand-in for Minecraft's FlowerPotBlock (intermediary class_2362): a pot holding a plant; using a plant whose
// potted block exists on an empty pot turns the pot into that potted block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2362 extends class_2248 {
    private static final Map<class_2248, class_2248> CONTENT_TO_POTTED = new HashMap<>();
    private final class_2248 content;

    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        this.content = content;
        CONTENT_TO_POTTED.put(content, this);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        class_2248 potted = stack.method_7909() instanceof class_1747 item ? CONTENT_TO_POTTED.get(item.method_7711()) : null;
        if (!(content instanceof class_2189) || potted == null || potted == this) {
            return class_1269.field_5811;
        }
        world.method_8501(pos, potted.method_9564());
        stack.method_7934(1);
        return class_1269.field_5812;
    }
}

// Stand-in for Minecraft's Item (intermediary class_1792) and its Settings (class_1793): an item type with its stack
// size, durability and food, and the behaviour that items override.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    /**
     * No constructor here adds to this map, while Minecraft's block items put themselves into it
     * when they are registered.
     */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_4174 foodComponent;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.foodComponent = settings.foodComponent;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Any food goes straight to the shown call, without the hunger check Minecraft makes
        // before a player may start eating.
        if (foodComponent != null) {
            return class_5328.method_29282(world, user, hand);
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only rolls the food's effects and spends one; no hunger or saturation is restored,
        // unlike eating in Minecraft.
        if (foodComponent != null) {
            for (Map.Entry<class_1293, Float> effect : foodComponent.getStatusEffects()) {
                if (world.method_8409().method_43057() < effect.getValue()) {
                    user.method_6092(new class_1293(effect.getKey()));
                }
            }
            if (!(user instanceof class_1657 player && player.method_31549().field_7477)) {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return foodComponent != null ? foodComponent.getEatTicks() : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return foodComponent != null ? class_1839.field_8950 : class_1839.field_8952;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public final int method_7882() {
        return maxCount;
    }

    public final int method_7841() {
        return maxDamage;
    }

    public class_4174 method_19264() {
        return foodComponent;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public interface class_9635 {
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 foodComponent;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7898(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }
    }
}

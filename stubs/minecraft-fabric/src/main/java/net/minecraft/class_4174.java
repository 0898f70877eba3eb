// Stand-in for Minecraft's FoodComponent (intermediary class_4174) and its Builder (class_4175): hunger,
// saturation and the effects eating may give, each with its chance.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only the eat time and the effect list can be read back; hunger, saturation and the snack flag,
 * which Minecraft's FoodComponent exposes, have no getters here.
 */
public class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    private final List<Map.Entry<class_1293, Float>> statusEffects;
    private final boolean snack;

    private class_4174(int hunger, float saturationModifier, List<Map.Entry<class_1293, Float>> statusEffects, boolean snack) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.statusEffects = statusEffects;
        this.snack = snack;
    }

    public int getEatTicks() {
        return snack ? 16 : 32;
    }

    public List<Map.Entry<class_1293, Float>> getStatusEffects() {
        return statusEffects;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private final List<Map.Entry<class_1293, Float>> statusEffects = new ArrayList<>();
        private boolean snack;

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            statusEffects.add(Map.entry(effect, chance));
            return this;
        }

        public class_4175 method_19240() {
            return this;
        }

        public class_4175 method_19241() {
            this.snack = true;
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, List.copyOf(statusEffects), snack);
        }
    }
}

// Stand-in for Minecraft's AbstractBlock (intermediary class_4970), its Settings (class_2251) and AbstractBlockState
// (class_4971): a block's settings and the behaviour that blocks override.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_2498 method_9573(class_2680 state) {
        return field_23155.soundGroup;
    }

    public boolean hasRandomTicks() {
        return field_23155.randomTicks;
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        class_2498 soundGroup = class_2498.field_11544;
        boolean opaque = true;
        boolean collidable = true;
        boolean randomTicks;

        protected class_2251() {
        }

        protected class_2251(class_2251 other) {
            this.hardness = other.hardness;
            this.resistance = other.resistance;
            this.soundGroup = other.soundGroup;
            this.opaque = other.opaque;
            this.collidable = other.collidable;
            this.luminance = other.luminance;
            this.randomTicks = other.randomTicks;
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            return new class_2251(block.field_23155);
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            this.resistance = strength;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        ToIntFunction<class_2680> luminance = state -> 0;

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /**
         * In this stub the call changes nothing, unlike Minecraft, where it marks the block as
         * needing the right tool before breaking it yields drops.
         */
        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9618() {
            return method_9632(0f);
        }

        /**
         * The piston behaviour is ignored here, unlike Minecraft, which stores it in the settings
         * and uses it when a piston pushes the block.
         */
        public class_2251 method_50012(class_3619 pistonBehavior) {
            return this;
        }

        /**
         * The map colour is dropped in this stub, unlike Minecraft, which keeps it in the settings
         * for the block's colour on maps.
         */
        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values, class_2689<class_2248, class_2680> manager) {
            super(block, values, manager);
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_26215() {
            return field_24739 instanceof class_2189;
        }

        public int method_26213() {
            return field_24739.field_23155.luminance.applyAsInt((class_2680) this);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598((class_2680) this, rotation);
        }

        public class_2680 method_26185(class_2415 mirror) {
            return field_24739.method_9569((class_2680) this, mirror);
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return field_24739.method_9530((class_2680) this, world, pos, class_3726.method_16194());
        }

        public class_1269 method_55780(class_1937 world, class_1657 player, class_3965 hit) {
            return field_24739.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }
    }
}

/*
 * A crop-style block with five growth stages, ages 0 to 4, whose seed item is the mod's Minihuana
 * seeds. The age getter, the maximum-age getter and the state registration all return or use the
 * same AGE property, so growth and block states agree.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.item.ModItems;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class Minihuana extends class_2302 {
    public static final int MAX_AGE = 4;
    public static final class_2758 AGE = class_2758.method_11867("age", 0, MAX_AGE);

    public Minihuana(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.MINIHUANA_SEEDS;
    }

    @Override
    public class_2758 method_9824() {
        return AGE;
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // AGE has to be registered on the state builder, or the block's states would lack the
        // property that the age getter hands to the base class.
        builder.method_11667(AGE);
    }
}

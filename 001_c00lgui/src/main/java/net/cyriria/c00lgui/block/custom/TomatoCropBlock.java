package net.cyriria.c00lgui.block.custom;

import net.cyriria.c00lgui.item.ModItems;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

/**
 * A crop that stops growing at MAX_AGE. The age property and the maximum have to be overridden
 * together.
 */
public class TomatoCropBlock extends class_2302 {
    public static final int MAX_AGE = 5;
    public static final class_2758 AGE = class_2741.field_12482;

    public TomatoCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.TOMATO_SEEDS;
    }

    @Override
    public class_2758 method_9824() {
        return AGE;
    }

    /**
     * Growth stages run from 0 to MAX_AGE, which is six stages, so AGE must allow at least 5.
     */
    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    /**
     * Does not call super, so AGE is the only state property. It must be the same property that
     * method_9824 returns.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }
}

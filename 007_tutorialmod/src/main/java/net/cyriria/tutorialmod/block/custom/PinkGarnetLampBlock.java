/*
 * A block whose state carries one boolean property, CLICKED, which starts false and is flipped by
 * each use.
 */
package net.cyriria.tutorialmod.block.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Each use flips CLICKED; the luminance set in ModBlocks reads it.
 */
public class PinkGarnetLampBlock extends class_2248 {
    public static final class_2746 CLICKED = class_2746.method_11825("clicked");

    public PinkGarnetLampBlock(class_4970.class_2251 settings) {
        super(settings);
        // Sets the default state, so a freshly placed lamp always starts with CLICKED false.
        this.method_9590(this.method_9564().method_11657(CLICKED, false));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            // The new value is the negation of the state passed in, so two uses go false, true,
            // false. The write only happens when method_8608 is false.
            world.method_8652(pos, state.method_11657(CLICKED, !state.method_11654(CLICKED)), 3);
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Adding CLICKED here makes it part of this block's states, which the constructor and the
        // use handler both set through method_11657.
        builder.method_11667(CLICKED);
    }
}

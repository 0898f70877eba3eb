/*
 * Builds an effect whose constructor attaches one modifier, amount -1.0, to attribute
 * class_5134.field_23716 under HEALTH_MODIFIER_ID.
 */
package net.cyriria.tutorialmod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class WhitePowderEffect extends class_1291 {

    /**
     * A fixed identifier lets the game find this modifier again to remove it.
     */
    public static final class_2960 HEALTH_MODIFIER_ID =
            class_2960.method_60655("tutorialmod", "white_powder_health_reduction");

    public WhitePowderEffect() {
        super(class_4081.field_18272, 0xFFFFFF);

        this.method_5566(class_5134.field_23716,
                HEALTH_MODIFIER_ID,
                -1.0,
                class_1322.class_1323.field_6328);
    }
}

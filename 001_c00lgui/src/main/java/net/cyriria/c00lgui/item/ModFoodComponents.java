package net.cyriria.c00lgui.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoodComponents {
    /**
     * The effect entry has a chance of 0.25, so on average one tomato in four applies it.
     */
    public static final class_4174 TOMATO = new class_4174.class_4175().method_19238(3).method_19237(0.25f)
            .method_19239(new class_1293(class_1294.field_5926, 200), 0.25f).method_19242();
}

package net.cyriria.tutorialmod.item;

import net.cyriria.tutorialmod.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoodComponents {

    /**
     * Effect durations are in ticks, so 200 is 10 seconds and 500 is 25 seconds at 20 ticks per
     * second. The float after each effect is the chance it is applied, here 15%.
     */
    public static final class_4174 CAULIFLOWER = new class_4174.class_4175()
            .method_19238(3).method_19237(0.25f)
            .method_19239(new class_1293(class_1294.field_5914, 200), 0.15f).method_19242();

    public static final class_4174 HONEY_BERRY = new class_4174.class_4175()
            .method_19238(2).method_19237(0.15f)
            .method_19241().method_19242();

    public static final class_4174 SMOKED_MINIHUANA_GRASS = new class_4174.class_4175()
            .method_19238(5).method_19237(0.3f)
            // Super Dangerous means Nausea
            .method_19239(new class_1293(class_1294.field_5916, 200), 1f)
            // Super Dangerous also means Speed
            .method_19239(new class_1293(class_1294.field_5904, 200), 1f)
            // Super Dangerous still also means Poison
            .method_19239(new class_1293(class_1294.field_5899, 200), 0.5f)
            // A Super Dangerous substance could induce madness;
            // which is why the best usage is to induce a short period of Peace
            .method_19239(new class_1293(ModEffects.PEACE, 500), 1f)
            .method_19240().method_19242();
}

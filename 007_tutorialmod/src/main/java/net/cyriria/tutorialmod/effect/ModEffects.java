/*
 * Registers five status effects under the tutorialmod namespace as static fields. Each field keeps
 * the class_6880 returned by registration, as used by the RED_CHEMIC check in TutorialMod's tick
 * listener. The entries register when the class initializes, in declaration order.
 */
package net.cyriria.tutorialmod.effect;

import net.cyriria.tutorialmod.TutorialMod;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> PEACE = registerStatusEffect("peace", new PeaceEffect());
    public static final class_6880<class_1291> RED_CHEMIC = registerStatusEffect("red_chemic", new RedChemicEffect());
    public static final class_6880<class_1291> BLUE_CHEMIC = registerStatusEffect("blue_chemic", new BlueChemicEffect());
    public static final class_6880<class_1291> WHITE_CHEMIC = registerStatusEffect("white_chemic", new WhiteChemicEffect());
    public static final class_6880<class_1291> WHITE_POWDER = registerStatusEffect("white_powder", new WhitePowderEffect());

    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        // method_47985 adds the effect to class_7923.field_41174 and returns a class_6880, not the
        // effect itself; that is what the fields hold.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("tutorialmod", name), statusEffect);
    }

    public static void registerEffects() {
        // Only logs. The call matters because it loads this class, which runs the five
        // initializers above once.
        TutorialMod.LOGGER.info("Registering Mod Effects for tutorialmod");
    }
}

/*
 * Registers five magic block sound events under tutorialmod, then bundles them into one class_2498
 * group, MAGIC_BLOCK_SOUNDS, for blocks to use.
 */
package net.cyriria.tutorialmod.sound;

import net.cyriria.tutorialmod.TutorialMod;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 MAGIC_BLOCK_BREAK = registerSoundEvent("magic_block_break");
    public static final class_3414 MAGIC_BLOCK_STEP = registerSoundEvent("magic_block_step");
    public static final class_3414 MAGIC_BLOCK_PLACE = registerSoundEvent("magic_block_place");
    public static final class_3414 MAGIC_BLOCK_HIT = registerSoundEvent("magic_block_hit");
    public static final class_3414 MAGIC_BLOCK_FALL = registerSoundEvent("magic_block_fall");

    /**
     * This field must stay below the five events: static fields initialize top to bottom, and an
     * event declared after it would still be null here. The events go in break, step, place, hit,
     * fall order, after two 1f values.
     */
    public static final class_2498 MAGIC_BLOCK_SOUNDS = new class_2498(1f, 1f,
            MAGIC_BLOCK_BREAK, MAGIC_BLOCK_STEP, MAGIC_BLOCK_PLACE, MAGIC_BLOCK_HIT, MAGIC_BLOCK_FALL);

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655("tutorialmod", name);
        // One identifier serves as both the registry key and the argument to
        // class_3414.method_47908.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        // Only logs; the call loads the class so that the fields above register.
        TutorialMod.LOGGER.info("Registering Mod Sounds for tutorialmod");
    }
}

/*
 * Creates the mod's sound events as static fields and registers each one under the "c00lgui"
 * namespace while the class initializes. It also groups the five sound block events into
 * SOUND_BLOCK_SOUNDS. Registration runs on the first use of any member, whichever caller comes
 * first, so calling registerSounds is enough to force it.
 */
package net.cyriria.c00lgui.sound;

import net.cyriria.c00lgui.C00lGui;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Sound events of c00lgui, registered as this class initializes, each under "c00lgui:" plus its name.
 */
public class ModSounds {
    public static final class_3414 C00LGUITPSOUND = registerSoundEvent("c00lguitpsound");
    public static final class_3414 PLEAD = registerSoundEvent("plead");

    public static final class_3414 SOUND_BLOCK_BREAK = registerSoundEvent("sound_block_break");
    public static final class_3414 SOUND_BLOCK_STEP = registerSoundEvent("sound_block_step");
    public static final class_3414 SOUND_BLOCK_PLACE = registerSoundEvent("sound_block_place");
    public static final class_3414 SOUND_BLOCK_HIT = registerSoundEvent("sound_block_hit");
    public static final class_3414 SOUND_BLOCK_FALL = registerSoundEvent("sound_block_fall");

    /**
     * This is declared after the five events it uses, so static initialization has already filled
     * them; placed above them, it would receive nulls. Both float arguments are 1.
     */
    public static final class_2498 SOUND_BLOCK_SOUNDS = new class_2498(1f, 1f,
            SOUND_BLOCK_BREAK, SOUND_BLOCK_STEP, SOUND_BLOCK_PLACE, SOUND_BLOCK_HIT, SOUND_BLOCK_FALL);

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960("c00lgui", name);
        // The same id names both the registry entry and the event built by
        // class_3414.method_47908, so lookups by "c00lgui:" plus name return this field.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        C00lGui.LOGGER.info("Registering Sounds for c00lgui");
    }
}

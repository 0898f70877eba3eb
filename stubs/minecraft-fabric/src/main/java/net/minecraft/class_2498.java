// Stand-in for Minecraft's BlockSoundGroup (intermediary class_2498): the sounds of a block and their volume and pitch.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = vanilla("stone");
    public static final class_2498 field_27197 = vanilla("amethyst_block");
    public static final class_2498 field_29033 = vanilla("deepslate");
    public static final class_2498 field_17580 = vanilla("crop");
    public static final class_2498 field_11533 = vanilla("metal");
    public static final class_2498 field_11535 = vanilla("grass");
    public static final class_2498 field_37641 = vanilla("mud_bricks");

    private final float volume;
    private final float pitch;
    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 placeSound;
    private final class_3414 hitSound;
    private final class_3414 fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound,
            class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Gives every group volume and pitch 1 and ids block.<name>.<kind>; Minecraft's metal group
     * has pitch 1.5, and its crop group reuses grass step, hit and fall sounds.
     */
    private static class_2498 vanilla(String block) {
        return new class_2498(1f, 1f, sound(block, "break"), sound(block, "step"), sound(block, "place"),
                sound(block, "hit"), sound(block, "fall"));
    }

    private static class_3414 sound(String block, String kind) {
        return class_3414.method_47908(new class_2960("block." + block + "." + kind));
    }
}

// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect with its remaining duration
// and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect.comp_349(), duration);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect.comp_349(), duration, amplifier, false, true);
    }

    public class_1293(class_1293 other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    public class_1293(class_1291 effect, int duration) {
        this(effect, duration, 0, false, true);
    }

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public class_1291 getEffect() {
        return effect;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    boolean tickDown() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        // Always shows the multiplier; Minecraft prints the translation key, leaves out " x 1" at
        // amplifier 0 and notes hidden particles.
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}

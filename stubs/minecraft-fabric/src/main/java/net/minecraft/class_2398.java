// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the particles this project spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11214 = new class_2400();
    public static final class_2400 field_11204 = new class_2400();
}

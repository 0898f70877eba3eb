// Stand-in for Minecraft's DustParticleEffect (intermediary class_2390): a coloured dust particle.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f comp_2565, float comp_2566) implements class_2394 {
}

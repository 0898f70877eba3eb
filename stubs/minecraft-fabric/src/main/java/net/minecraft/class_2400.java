// Stand-in for Minecraft's DefaultParticleType (intermediary class_2400): a particle without parameters.
package net.minecraft;

public class class_2400 implements class_2394 {
}

/*
 * Runs the bush feature setup first, then the mod's entity spawn additions.
 */
package net.cyriria.tutorialmod.world.gen;

public class ModWorldGeneration {
    public static void generateModWorldGen() {
        ModBushGeneration.generateBushes();
        ModEntitySpawns.addSpawns();
    }
}

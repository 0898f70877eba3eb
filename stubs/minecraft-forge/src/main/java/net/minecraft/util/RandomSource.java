// Stand-in for Minecraft's RandomSource: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps java.util.Random, lacking the game's seeding and other draws.
 */
public interface RandomSource {
    int nextInt(int bound);

    double nextDouble();

    default int m_188503_(int bound) {
        return nextInt(bound);
    }

    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double nextDouble() {
                return random.nextDouble();
            }
        };
    }
}

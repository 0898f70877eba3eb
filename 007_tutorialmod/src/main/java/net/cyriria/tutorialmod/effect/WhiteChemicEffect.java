/*
 * When duration is divisible by 20, method_5572 scans an inclusive box around the entity's block
 * position and grows each class_2256 block whose check passes. It then fires world event 1505 at
 * that spot. With RADIUS 3 and a vertical span of 1, the box is 7 by 3 by 7, which is 147
 * positions.
 */
package net.cyriria.tutorialmod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class WhiteChemicEffect extends class_1291 {
	private static final int RADIUS = 3;

	public WhiteChemicEffect() {
		super(class_4081.field_18271, 0xF0F0F0);
	}

	public boolean method_5552(int duration, int amplifier) {
		return duration % 20 == 0; // 1x per segondo
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		// Returns false without a server world, so nothing grows.
		if (!(entity.method_37908() instanceof class_3218 world)) return false;

		class_2338 center = entity.method_24515();
		class_2338 min = center.method_10069(-RADIUS, -1, -RADIUS);
		class_2338 max = center.method_10069(RADIUS, 1, RADIUS);

		for (class_2338 pos : class_2338.method_10097(min, max)) {
			class_2680 state = world.method_8320(pos);
			if (state.method_26204() instanceof class_2256 growable &&
					growable.method_9651(world, pos, state)) {
				// Runs only after method_9651 approves this position.
				growable.method_9652(world, world.method_8409(), pos, state);
				world.method_20290(1505, pos, 0); // Efeito de partículas
			}
		}
		return true;
	}
}

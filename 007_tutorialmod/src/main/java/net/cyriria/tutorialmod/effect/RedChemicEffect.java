/*
 * Runs on server worlds only: each call moves a placed block to the entity's eye position and
 * emits red dust particles. The block from the previous call is removed first, and the new
 * position is recorded in a static UUID map. cleanupLight must be called from outside to remove
 * the last block, since nothing here deletes map entries.
 */
package net.cyriria.tutorialmod.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

import org.joml.Vector3f;

public class RedChemicEffect extends class_1291 {
	/**
	 * Shared by every instance and entity; an entry stays until cleanupLight removes it.
	 */
	private static final Map<UUID, class_2338> LIGHT_POSITIONS = new HashMap<>();

	public RedChemicEffect() {
		super(class_4081.field_18271, 0xFF3300);
	}

	public boolean method_5552(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean method_5572(class_1309 entity, int amplifier) {
		// Without a server world, no block or map entry is touched.
		if (!(entity.method_37908() instanceof class_3218 world)) return false;

		UUID entityId = entity.method_5667();
		class_2338 previousPos = LIGHT_POSITIONS.get(entityId);
		// The old block is cleared only if it is still there, so something placed over it later is
		// kept.
		if (previousPos != null && world.method_8320(previousPos).method_27852(class_2246.field_31037)) {
			world.method_8650(previousPos, false);
		}
		class_2338 eyePos = class_2338.method_49638(entity.method_33571());
		class_2680 currentState = world.method_8320(eyePos);

		// Only air or the same block is replaced, so solid blocks at eye level survive; if
		// skipped, the stale map entry remains.
		if (currentState.method_26215() || currentState.method_27852(class_2246.field_31037)) {
			world.method_8501(eyePos, class_2246.field_31037.method_9564());
			LIGHT_POSITIONS.put(entityId, eyePos);
			world.method_8452(eyePos, class_2246.field_31037);
		}

		world.method_14199(
			new class_2390(new Vector3f(1.0f, 0.0f, 0.0f), 1.5f),
			entity.method_23317(),
			entity.method_23318() + 1.0,
			entity.method_23321(),
			6,
			0.4, 0.4, 0.4,
			0.0
		);

		return true;
	}

	/**
	 * Removing before checking makes a repeat call find null and do nothing.
	 */
	public static void cleanupLight(UUID entityId, class_3218 world) {
		class_2338 pos = LIGHT_POSITIONS.remove(entityId);
		if (pos != null && world.method_8320(pos).method_27852(class_2246.field_31037)) {
			world.method_8650(pos, false);
		}
	}
}

/*
 * Defines an effect that sets only a category and color, adding no overrides.
 */
package net.cyriria.tutorialmod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BlueChemicEffect extends class_1291 {
	public BlueChemicEffect() {
		super(class_4081.field_18271, 0x0055FF);
	}
}

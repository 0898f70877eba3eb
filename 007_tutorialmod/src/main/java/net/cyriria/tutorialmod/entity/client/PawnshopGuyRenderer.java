/*
 * Draws PawnshopGuyEntity with a class_572 model built from the context's model part for layer
 * class_5602.field_27577. method_3931 supplies the texture.
 */
package net.cyriria.tutorialmod.entity.client;

import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_927;

public class PawnshopGuyRenderer extends class_927<PawnshopGuyEntity, class_572<PawnshopGuyEntity>> {
	/**
	 * Every instance of the entity gets this one texture, whatever its state.
	 */
	private static final class_2960 TEXTURE = class_2960.method_60655("tutorialmod", "textures/entity/pawnshop_guy.png");

	public PawnshopGuyRenderer(class_5617.class_5618 context) {
		super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f);
	}

	@Override
	public class_2960 method_3931(PawnshopGuyEntity entity) {
		return TEXTURE;
	}
}

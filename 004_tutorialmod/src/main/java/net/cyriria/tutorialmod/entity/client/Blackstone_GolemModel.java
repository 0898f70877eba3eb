/*
 * Defines the golem's model geometry and draws it. createBodyLayer builds a mesh on a 128 by 128
 * texture with a single root part, "blackstone_golem", and the constructor looks up that same name
 * in the baked root, so the two strings must stay identical. Rendering passes pose, buffer, light,
 * overlay and colour straight to that part, and m_142109_ returns it as the hierarchy root.
 * m_6973_ is empty, so no part reacts to limb swing, age or head angles.
 */
package net.cyriria.tutorialmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class Blackstone_GolemModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart blackstone_golem;

	public Blackstone_GolemModel(ModelPart root) {
		this.blackstone_golem = root.m_171324_("blackstone_golem");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// PartPose puts the part's pivot at y 24. Three cubes hang from it: a base 18 by 9 by 18
		// spanning -9 to 9 in x and z and -9 to 0 in y, and two 4 by 14 by 3 pieces placed at z 8
		// and z -11. The base and the piece at z -11 both use texture offset (0, 38).
		PartDefinition blackstone_golem = partdefinition.m_171599_("blackstone_golem", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-9.0F, -9.0F, -9.0F, 18.0F, 9.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 38).m_171488_(-1.0F, -26.0F, 8.0F, 4.0F, 14.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 38).m_171488_(-1.0F, -26.0F, -11.0F, 4.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// "base_r1" is a child of blackstone_golem, so it moves with that part's pivot. Its own
		// pose shifts it by (-1, -6, 0) and turns it about z by 0.3054 radians, which is about
		// 17.5 degrees.
		blackstone_golem.m_171599_("base_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -22.0F, -8.0F, 16.0F, 22.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -6.0F, 0.0F, 0.0F, 0.0F, 0.3054F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}


	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		blackstone_golem.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return blackstone_golem;
	}
}

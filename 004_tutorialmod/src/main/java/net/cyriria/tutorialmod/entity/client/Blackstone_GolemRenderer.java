/*
 * Draws Blackstone_GolemEntity using a Blackstone_GolemModel baked from BLACKSTONE_GOLEM_LAYER, a
 * shadow radius of 1.5 and one fixed texture in the "tutorialmod" namespace. Each render call
 * first scales the pose stack, then hands off to MobRenderer.
 */
package net.cyriria.tutorialmod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.cyriria.tutorialmod.entity.custom.Blackstone_GolemEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Blackstone_GolemRenderer extends MobRenderer<Blackstone_GolemEntity, Blackstone_GolemModel<Blackstone_GolemEntity>>{
    public Blackstone_GolemRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new Blackstone_GolemModel<>(pContext.m_174023_(ModModelLayers.BLACKSTONE_GOLEM_LAYER)), 1.5f);
    }

    @Override
    public ResourceLocation m_5478_(Blackstone_GolemEntity pEntity) {
        return new ResourceLocation("tutorialmod", "textures/entity/blackstone_golem.png");
    }

    /**
     * All three axes get the same factor, 1 divided by m_21233_ times m_21223_. For example, with
     * m_21233_ at 40 and m_21223_ at 20, the factor is 1/40 × 20 = 0.5, so the golem draws at half
     * size.
     */
    @Override
    public void m_7392_(Blackstone_GolemEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Shrink the golem in proportion to its remaining health
        pMatrixStack.m_85841_(1/pEntity.m_21233_() * pEntity.m_21223_(), 1/pEntity.m_21233_() * pEntity.m_21223_(),
                1/pEntity.m_21233_() * pEntity.m_21223_());
        // The scale must be pushed before super runs so the base rendering draws inside the scaled
        // pose. When m_21223_ is 0 the factor is 0 and the model collapses to nothing.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}

/*
 * Holds the layer location that links the renderer's baked model to Blackstone_GolemModel, keyed
 * by "tutorialmod:blackstone_golem_layer" with layer name "main".
 */
package net.cyriria.tutorialmod.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation BLACKSTONE_GOLEM_LAYER = new ModelLayerLocation(
            new ResourceLocation("tutorialmod", "blackstone_golem_layer"), "main");
}

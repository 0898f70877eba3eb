/*
 * Wraps the legacy single pool element so that a template named by resource location can be built
 * from a processor list holder and a projection, with the constructor's final optional left empty.
 */
package net.cyriria.tutorialmod.worldgen;

import com.mojang.datafixers.util.Either;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.LegacySinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class CustomSinglePoolElement extends LegacySinglePoolElement {
    public CustomSinglePoolElement(ResourceLocation resourceLocation, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        // Either.left passes the template as an id to resolve later, not as an already loaded
        // template object.
        super(Either.left(resourceLocation), processors, projection, Optional.empty());
    }
}

// Stand-in for Minecraft's LegacySinglePoolElement (1.21 form): one structure template, by id, with its processors.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class LegacySinglePoolElement extends StructurePoolElement {
    protected LegacySinglePoolElement(Either<ResourceLocation, ?> template, Holder<StructureProcessorList> processors,
                                      StructureTemplatePool.Projection projection, Optional<?> liquidSettings) {
        // All arguments are dropped, where Minecraft keeps the template and processors.
        super(projection);
    }
}

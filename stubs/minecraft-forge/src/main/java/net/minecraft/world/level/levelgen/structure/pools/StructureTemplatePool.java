// Stand-in for Minecraft's StructureTemplatePool: weighted elements a structure picks its pieces from.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class StructureTemplatePool {
    private final List<Pair<StructurePoolElement, Integer>> templates;

    public StructureTemplatePool(List<Pair<StructurePoolElement, Integer>> templates) {
        this.templates = new ArrayList<>(templates);
    }

    public int size() {
        return templates.size();
    }

    public enum Projection {
        RIGID
    }
}

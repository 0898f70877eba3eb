// Stand-in for Minecraft's StructureTemplatePool: weighted elements a structure picks its pieces from.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;

public class StructureTemplatePool {
    /** Each element of the raw (element, weight) list, repeated by its weight; the pieces are picked from here. */
    private final List<StructurePoolElement> templates = new ArrayList<>();

    public StructureTemplatePool(List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        for (Pair<StructurePoolElement, Integer> pair : rawTemplates) {
            for (int i = 0; i < pair.getSecond(); i++) templates.add(pair.getFirst());
        }
    }

    public StructurePoolElement getRandomTemplate(RandomSource random) {
        return templates.get(random.nextInt(templates.size()));
    }

    public int size() {
        return templates.size();
    }

    public enum Projection {
        RIGID
    }
}

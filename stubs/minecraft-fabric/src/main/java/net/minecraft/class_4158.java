// Stand-in for Minecraft's PointOfInterestType (intermediary class_4158): the blocks that make a point of
// interest, with its ticket count and search distance.
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2248> blocks, int comp_816, int comp_817) {
    public boolean contains(class_2680 state) {
        return blocks.contains(state.method_26204());
    }
}

// Stand-in for Minecraft's Property: a named block-state property and its values, the first being the default.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.values = values;
    }

    public List<T> getPossibleValues() {
        return values;
    }
}

// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): the slots and properties of an open menu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final List<class_3913> properties = new ArrayList<>();
    @Nullable
    private final class_3917<?> type;
    public final int field_7763;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    /**
     * Only appends the slot; Minecraft also sets the slot's id to the list size before adding.
     */
    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 propertyDelegate) {
        properties.add(propertyDelegate);
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }
}

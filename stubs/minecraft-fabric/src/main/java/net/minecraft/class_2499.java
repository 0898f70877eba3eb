// Stand-in for Minecraft's NbtList (intermediary class_2499): NBT values of one type; a read of another type gives
// its empty value.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    /** The NBT type id of an element: 1 byte, 3 int, 4 long, 6 double, 8 string, 9 list, 10 compound. */
    public static byte typeOf(class_2520 element) {
        if (element instanceof class_2481) return 1;
        if (element instanceof class_2497) return 3;
        if (element instanceof class_2503) return 4;
        if (element instanceof class_2489) return 6;
        if (element instanceof class_2519) return 8;
        if (element instanceof class_2499) return 9;
        if (element instanceof class_2487) return 10;
        throw new IllegalArgumentException("Unknown NBT element " + element);
    }

    public byte heldType() {
        return values.isEmpty() ? 0 : typeOf(values.get(0));
    }

    @Override
    public void add(int index, class_2520 element) {
        if (!values.isEmpty() && typeOf(element) != heldType()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + typeOf(element) + " to list of " + heldType());
        }
        values.add(index, element);
    }

    @Override public class_2520 get(int index) { return values.get(index); }
    @Override public int size() { return values.size(); }

    /**
     * A negative index throws here, from get, in this read and the two below; Minecraft's NbtList
     * checks index >= 0 and gives the empty value.
     */
    public class_2487 method_10602(int index) {
        return index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int index) {
        return index < size() && get(index) instanceof class_2519 s ? s.value() : "";
    }

    public double method_10611(int index) {
        return index < size() && get(index) instanceof class_2489 d ? d.value() : 0;
    }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 value : values) copy.add(value.method_10707());
        return copy;
    }
}

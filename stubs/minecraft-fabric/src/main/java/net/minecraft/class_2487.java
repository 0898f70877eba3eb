// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named NBT values; a missing or other-typed
// number reads as 0.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    public void method_10544(String key, long value) {
        entries.put(key, class_2503.method_23251(value));
    }

    public int method_10550(String key) {
        return (int) method_10537(key);
    }

    /**
     * Only int and long entries count here; Minecraft's NbtCompound reads any number type, so a
     * stored byte or double gives 0 here but its value there.
     */
    public long method_10537(String key) {
        class_2520 element = entries.get(key);
        if (element instanceof class_2497 i) {
            return i.value();
        }
        return element instanceof class_2503 l ? l.value() : 0;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, new class_2481((byte) (value ? 1 : 0)));
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    public void method_10549(String key, double value) {
        entries.put(key, class_2489.method_23241(value));
    }

    /**
     * Stores the UUID as a string; Minecraft stores it as an array of four ints.
     */
    public void method_25927(String key, UUID value) {
        entries.put(key, class_2519.method_23256(value.toString()));
    }

    /**
     * Only a byte entry counts; Minecraft reads any number type and tests it for non-zero.
     */
    public boolean method_10577(String key) {
        return entries.get(key) instanceof class_2481 b && b.value() != 0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.value() : "";
    }

    public double method_10574(String key) {
        class_2520 element = entries.get(key);
        return element instanceof class_2489 d ? d.value() : method_10537(key);
    }

    public UUID method_25926(String key) {
        return UUID.fromString(method_10558(key));
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under key when it holds the given type id (or is empty), else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.heldType() == type) ? l : new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value.method_10707()));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}

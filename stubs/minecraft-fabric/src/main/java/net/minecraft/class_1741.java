// Stand-in for Minecraft's ArmorMaterial (intermediary class_1741): what armor is made of. A class, so that mods of
// the 1.20 forms subclass it and override its getters (which give nothing by themselves).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class class_1741 {
    private Map<class_1738.class_8051, Integer> defense = Map.of();

    protected class_1741() {
    }

    public class_1741(Map<class_1738.class_8051, Integer> defense, int enchantability, class_6880<class_3414> equipSound,
            Supplier<class_1856> repairIngredient, List<class_9196> layers, float toughness, float knockbackResistance) {
        this.defense = defense;
    }

    public record class_9196(class_2960 comp_2305) {
    }

    public int method_48402(class_1738.class_8051 type) {
        return 0;
    }

    public int method_48403(class_1738.class_8051 type) {
        return defense.getOrDefault(type, 0);
    }

    public class_1856 method_7695() {
        return class_1856.EMPTY;
    }
}

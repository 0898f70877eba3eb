package net.cyriria.c00lgui.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;

/**
 * Armor materials. Durability is the slot's base durability times the multiplier; protection is given per slot in
 * the order helmet, chestplate, leggings, boots. All are repaired with c00lerite, made only when asked for.
 */
public class ModArmorMaterials extends class_1741 {
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    public static final ModArmorMaterials PROPELLER_HAT = new ModArmorMaterials(5, new int[] {1, 0, 0, 0});
    public static final ModArmorMaterials NVG = new ModArmorMaterials(15, new int[] {2, 0, 0, 0});
    public static final ModArmorMaterials C00LERITE = new ModArmorMaterials(33, new int[] {3, 8, 6, 3});

    private final int durabilityMultiplier;
    private final int[] protectionAmounts;

    private ModArmorMaterials(int durabilityMultiplier, int[] protectionAmounts) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return protectionAmounts[type.ordinal()];
    }

    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(ModItems.C00LERITE);
    }
}

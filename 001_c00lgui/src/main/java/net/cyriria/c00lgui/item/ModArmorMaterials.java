package net.cyriria.c00lgui.item;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;

/**
 * Armor materials. Durability is the slot's base durability times the multiplier; protection is given per slot in
 * the order helmet, chestplate, leggings, boots. The repair ingredient is read only when asked for.
 */
public class ModArmorMaterials extends class_1741 {
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    public static final ModArmorMaterials PROPELLER_HAT = new ModArmorMaterials("propeller_hat", 5,
            new int[] {1, 0, 0, 0}, 15, 0f, 0f, () -> class_1856.method_8091(ModItems.C00LERITE));
    public static final ModArmorMaterials NVG = new ModArmorMaterials("nvg", 15,
            new int[] {2, 0, 0, 0}, 9, 0f, 0f, () -> class_1856.method_8091(ModItems.C00LERITE));
    public static final ModArmorMaterials C00LERITE = new ModArmorMaterials("c00lerite", 33,
            new int[] {3, 8, 6, 3}, 10, 2f, 0f, () -> class_1856.method_8091(ModItems.C00LERITE));

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<class_1856> repairIngredient;

    private ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability,
            float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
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
    public int method_7699() {
        return enchantability;
    }

    @Override
    public class_1856 method_7695() {
        return repairIngredient.get();
    }

    @Override
    public String method_7694() {
        return "c00lgui:" + name;
    }

    @Override
    public float method_7700() {
        return toughness;
    }

    @Override
    public float method_24355() {
        return knockbackResistance;
    }
}

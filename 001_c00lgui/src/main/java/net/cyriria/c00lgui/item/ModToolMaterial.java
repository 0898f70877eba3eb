package net.cyriria.c00lgui.item;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Tool materials. The repair ingredient is read only when asked for, because ModItems creates its tools before the
 * items they are repaired with.
 */
public enum ModToolMaterial implements class_1832 {
    C00LERITE(1200, 3f, () -> class_1856.method_8091(ModItems.C00LERITE)),
    WITHER_SLAYER(2500, 6f, () -> class_1856.method_8091(ModItems.C00LERITE));

    private final int itemDurability;
    private final float attackDamage;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterial(int itemDurability, float attackDamage, Supplier<class_1856> repairIngredient) {
        this.itemDurability = itemDurability;
        this.attackDamage = attackDamage;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return itemDurability;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public class_1856 method_8023() {
        return repairIngredient.get();
    }
}

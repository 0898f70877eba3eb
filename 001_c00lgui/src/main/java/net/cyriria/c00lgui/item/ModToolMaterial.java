package net.cyriria.c00lgui.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Tool materials, all repaired with c00lerite. The repair ingredient is made only when asked for, because ModItems
 * creates its tools before the items they are repaired with.
 */
public enum ModToolMaterial implements class_1832 {
    C00LERITE(1200, 3f),
    WITHER_SLAYER(2500, 6f);

    private final int itemDurability;
    private final float attackDamage;

    ModToolMaterial(int itemDurability, float attackDamage) {
        this.itemDurability = itemDurability;
        this.attackDamage = attackDamage;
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
        return class_1856.method_8091(ModItems.C00LERITE);
    }
}

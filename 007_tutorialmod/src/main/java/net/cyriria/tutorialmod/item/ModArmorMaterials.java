/*
 * Registers one armor material, pink garnet, in the armor material registry and keeps the returned
 * registry entry in a static field. The material maps each armor slot to a defense value and sets
 * enchantability to 20. It also sets an equip sound, a repair ingredient supplier that reads
 * ModItems.PINK_GARNET, one texture layer, and zero toughness and knockback resistance.
 */
package net.cyriria.tutorialmod.item;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterials {
    public static final class_6880<class_1741> PINK_GARNET_ARMOR_MATERIAL = registerArmorMaterial("pink_garnet", () ->
            new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), map -> {
                map.put(class_1738.class_8051.field_41937, 2);
                map.put(class_1738.class_8051.field_41936, 4);
                map.put(class_1738.class_8051.field_41935, 6);
                map.put(class_1738.class_8051.field_41934, 2);
                map.put(class_1738.class_8051.field_48838, 4);
            }),
            20, class_3417.field_15103,
            () -> class_1856.method_8091(ModItems.PINK_GARNET),
            List.of(new class_1741.class_9196(class_2960.method_60655("tutorialmod", "pink_garnet"))),
                    0.0f, 0.0f));


    /**
     * The supplier is called right here, so the material is built at registration rather than
     * deferred.
     */
    public static class_6880<class_1741> registerArmorMaterial(String name, Supplier<class_1741> material) {
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60655("tutorialmod", name),
                material.get());
    }
}

package net.cyriria.c00lgui.item.custom;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;

/**
 * The armor item of the helmet-slot items (propeller hat, NVG, c00lerite helmet).
 */
public class ModArmorItem extends class_1738 {
    public ModArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }
}

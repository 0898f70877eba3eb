/*
 * A class_1314 subclass that adds only createAttributes, a builder that starts from
 * class_1308.method_26828 and sets two values.
 */
package net.cyriria.tutorialmod.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * A creature with its default attributes.
 */
public class MantisEntity extends class_1314 {

    public MantisEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // class_5134.field_23716 becomes 18.0 and class_5134.field_23719 becomes 0.35; every other
        // attribute keeps the builder's value.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 18.0)
                .method_26868(class_5134.field_23719, 0.35);
    }
}

package net.cyriria.tutorialmod.block.custom;

import net.minecraft.class_3830;
import net.minecraft.class_4970;

/**
 * The bush that the honey berry bush feature places.
 */
public class MinihuanaSeedBush extends class_3830 {
    public MinihuanaSeedBush(class_4970.class_2251 settings) {
        super(settings);
    }
}

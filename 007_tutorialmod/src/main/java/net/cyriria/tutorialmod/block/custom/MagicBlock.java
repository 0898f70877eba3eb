/*
 * A block with no behaviour of its own beyond class_2248, built from the settings passed in.
 */
package net.cyriria.tutorialmod.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class MagicBlock extends class_2248 {
    public MagicBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}

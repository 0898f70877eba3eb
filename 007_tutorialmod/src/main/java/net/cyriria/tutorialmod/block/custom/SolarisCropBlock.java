package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.item.AlchemyItems;
import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_4970;

/**
 * Keeps the default age range of class_2302; only the seeds differ.
 */
public class SolarisCropBlock extends class_2302 {
    public SolarisCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return AlchemyItems.SOLARIS_SEEDS;
    }
}

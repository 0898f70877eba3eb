package net.cyriria.c00lgui.block.custom;

import net.cyriria.c00lgui.item.ModItems;
import net.minecraft.class_1935;
import net.minecraft.class_4970;

/**
 * The core crop: a TomatoCropBlock whose seeds are CORE_SEEDS.
 */
public class CoreCropBlock extends TomatoCropBlock {
    public CoreCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.CORE_SEEDS;
    }
}

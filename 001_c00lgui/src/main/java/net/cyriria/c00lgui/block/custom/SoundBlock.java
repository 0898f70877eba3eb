package net.cyriria.c00lgui.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The sound block; ModBlocks gives it ModSounds.SOUND_BLOCK_SOUNDS.
 */
public class SoundBlock extends class_2248 {
    public SoundBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}

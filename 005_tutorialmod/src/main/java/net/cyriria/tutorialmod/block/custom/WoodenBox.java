package net.cyriria.tutorialmod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block built from the given properties; it has no block entity or interaction.
 */
public class WoodenBox extends Block {

    public WoodenBox(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

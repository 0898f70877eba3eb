/*
 * Plain block defined only by its properties; it has no block entity or interaction.
 */
package net.cyriria.tutorialmod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WallShelf extends Block {

    public WallShelf(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

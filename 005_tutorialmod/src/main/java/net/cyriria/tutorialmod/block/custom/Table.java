/*
 * Plain block with only the properties passed in; it has no block entity or interaction.
 */
package net.cyriria.tutorialmod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Table extends Block {

    public Table(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

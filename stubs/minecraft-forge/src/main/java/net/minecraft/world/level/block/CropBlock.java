// Stand-in for Minecraft's CropBlock: a crop block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CropBlock extends Block {
    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's DoorBlock (1.19 form): two halves whose OPEN value follows each other.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoorBlock extends Block {
    public static final BooleanProperty f_52727_ = BooleanProperty.create("open");
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = EnumProperty.create("half", DoubleBlockHalf.class);

    public DoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The other half of this door, above the lower half or below the upper one, hands on its OPEN value. */
    @Override
    public BlockState updateShape(BlockState state, BlockState neighborState, BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.getValue(f_52730_);
        BlockPos other = half == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
        if (!neighborPos.equals(other) || !neighborState.is(this) || neighborState.getValue(f_52730_) == half
                || neighborState.getValue(f_52727_) == state.getValue(f_52727_)) return state;
        return state.setValue(f_52727_, neighborState.getValue(f_52727_));
    }
}

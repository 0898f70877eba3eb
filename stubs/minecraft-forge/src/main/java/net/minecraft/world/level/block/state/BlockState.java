// Stand-in for Minecraft's BlockState: a block in one of its states.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    /** Property values set on this state; an unset property has its first (default) value. */
    private Map<Property<?>, Comparable<?>> values = new HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public MenuProvider getMenuProvider(Level level, BlockPos pos) {
        return block.getMenuProvider(this, level, pos);
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.getOrDefault(property, property.getPossibleValues().get(0));
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return getValue(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        // Makes a new state object on each call, and states compare by identity. Minecraft shares
        // one instance per value combination and throws for a property the block lacks.
        BlockState state = new BlockState(block);
        state.values = new HashMap<>(values);
        state.values.put(property, value);
        return state;
    }

    /** The state with the property's next value. */
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> property) {
        List<T> all = property.getPossibleValues();
        return setValue(property, all.get((all.indexOf(getValue(property)) + 1) % all.size()));
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return block.properties.destroyTime;
    }

    public float getExplosionResistance() {
        return block.properties.explosionResistance;
    }

    /** The share of the block a player breaks per tick: none when its destroy time is -1 (unbreakable). */
    public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) {
        float time = getDestroySpeed(level, pos);
        // Ignores the player. Minecraft multiplies by their dig speed and divides by 100 when they
        // can't harvest the block.
        return time == -1.0F ? 0.0F : time == 0.0F ? 1.0F : 1.0F / time / 30;
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return isAir() || !block.properties.hasCollision ? VoxelShape.EMPTY : VoxelShape.BLOCK;
    }

    public FluidState getFluidState() {
        return FluidState.EMPTY;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}

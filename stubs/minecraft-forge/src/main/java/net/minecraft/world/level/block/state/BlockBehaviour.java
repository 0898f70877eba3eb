// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** The menu this block offers at pos, or null (a block entity may offer its own). */
    public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        return null;
    }

    /** use: a player uses the block. */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** This block's state once the neighbour at neighborPos has changed to neighborState. */
    public BlockState updateShape(BlockState state, BlockState neighborState, BlockPos pos, BlockPos neighborPos) {
        // Minecraft's version also receives the direction and the level.
        return state;
    }

    /**
     * Keeps only destroy time, explosion resistance and collision, where Minecraft's Properties
     * also record material, sound and occlusion.
     */
    public static class Properties {
        float destroyTime;
        float explosionResistance;
        boolean hasCollision = true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60939_(Material material) {
            return new Properties();
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }
    }
}

/*
 * Links each packaging station block to a PackagingStationBlockEntity that method_10123 creates
 * for its position. The other two overrides find that entity again by position and act only when
 * it is really a PackagingStationBlockEntity. Nothing is stored on the block; all state lives in
 * the entity.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.block.entity.custom.PackagingStationBlockEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Holds a PackagingStationBlockEntity; use opens its screen handler and breaking the block drops
 * its inventory.
 */
public class PackagingStation extends class_2237 {
    public PackagingStation(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PackagingStationBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // A state change that keeps this same block drops nothing, so the items scatter only when
        // the block is replaced by another one. The instanceof also skips a missing or foreign
        // block entity.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof PackagingStationBlockEntity be) {
            // The stacks are scattered before super runs, while the entity is still readable at
            // pos.
            class_1264.method_5451(world, pos, be);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Nothing opens when world.method_8608() is true, yet the same class_1269.field_5812
        // result is returned either way.
        if (!world.method_8608() && world.method_8321(pos) instanceof PackagingStationBlockEntity be) {
            player.method_17355(be);
        }
        return class_1269.field_5812;
    }
}

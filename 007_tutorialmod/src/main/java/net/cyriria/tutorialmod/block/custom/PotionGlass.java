/*
 * Links the potion glass block to a PotionGlassBlockEntity, made per position in method_10123, in
 * the same way as the packaging station. On top of that, method_31645 supplies a ticker that
 * forwards each tick to the entity's own tick method. Drops, use and ticking all look up the
 * entity and act only when its type matches.
 */
package net.cyriria.tutorialmod.block.custom;

import net.cyriria.tutorialmod.block.entity.ModBlockEntities;
import net.cyriria.tutorialmod.block.entity.custom.PotionGlassBlockEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a PotionGlassBlockEntity, which the server ticks; use opens its screen handler and
 * breaking the block drops its inventory.
 */
public class PotionGlass extends class_2237 {
    public PotionGlass(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PotionGlassBlockEntity(pos, state);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Items drop only when the block is replaced by a different block, not on a change of its
        // own state. A missing or foreign entity drops nothing.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof PotionGlassBlockEntity be) {
            class_1264.method_5451(world, pos, be);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The handler opens only when method_8608 is false. The same field_5812 result is returned
        // in both cases.
        if (!world.method_8608() && world.method_8321(pos) instanceof PotionGlassBlockEntity be) {
            player.method_17355(be);
        }
        return class_1269.field_5812;
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker at all where method_8608 is true, so PotionGlassBlockEntity.tick only ever
        // runs where it is false.
        if (world.method_8608()) return null;
        // method_31618 yields the lambda only when the requested type equals POTION_GLASS_BE, and
        // null for any other type. That match is what makes the cast of be to the potion glass
        // entity hold.
        return method_31618(type, ModBlockEntities.POTION_GLASS_BE, (world1, pos, state1, be) -> be.tick(world1, pos, state1));
    }
}

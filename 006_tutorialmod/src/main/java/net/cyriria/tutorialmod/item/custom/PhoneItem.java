/*
 * Teleports the using player to a random safe spot between 128 and 1000 blocks away, on the server
 * only. A point at a random angle and radius is clamped inside the world border, then findSafePos
 * scans that column for room to stand; up to nine columns are tried. On failure the player gets a
 * chat message and no cooldown starts. On success the player is dismounted, fall distance is
 * cleared, both ends play a sound, and a 200-tick cooldown begins.
 */
package net.cyriria.tutorialmod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;

import org.jetbrains.annotations.Nullable;

public class PhoneItem extends Item {
    private static final int MIN_RADIUS = 128;
    private static final int MAX_RADIUS = 1000;
    private static final int COOLDOWN_TICKS = 200; // 10 seconds

    public PhoneItem(Properties properties) {
        // stacksTo(1) overrides any stack size already set on the passed Properties.
        super(properties.stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The client only reports success, so all sampling and teleporting happens on the server
        // with a real ServerPlayer.
        if (level.isClientSide || !(player instanceof ServerPlayer sp)) {
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }
        // While cooling down, the use still counts as success but does nothing.
        if (sp.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.success(stack);
        }

        ServerLevel sLevel = (ServerLevel) level;
        RandomSource rng = sLevel.getRandom();

        double angle = rng.nextDouble() * Math.PI * 2;
        // The radius is uniform in [128, 1000): for example, nextDouble 0.5 gives 128 + 0.5 * 872
        // = 564 blocks.
        double radius = MIN_RADIUS + rng.nextDouble() * (MAX_RADIUS - MIN_RADIUS);
        double dx = sp.getX() + Math.cos(angle) * radius;
        double dz = sp.getZ() + Math.sin(angle) * radius;

        WorldBorder wb = sLevel.getWorldBorder();
        // Keeping 2 blocks inside the border means a point far past the edge lands at the edge, so
        // the real distance can fall below MIN_RADIUS.
        dx = Mth.clamp(dx, wb.getMinX() + 2, wb.getMaxX() - 2);
        dz = Mth.clamp(dz, wb.getMinZ() + 2, wb.getMaxZ() - 2);

        // findSafePos uses only X and Z, so the player's Y passed here has no effect.
        BlockPos target = findSafePos(sLevel, BlockPos.containing(dx, sp.getY(), dz));
        if (target == null) {
            // Eight more samples at most, stopping at the first safe spot.
            for (int i = 0; i < 8 && target == null; i++) {
                angle = rng.nextDouble() * Math.PI * 2;
                radius = MIN_RADIUS + rng.nextDouble() * (MAX_RADIUS - MIN_RADIUS);
                dx = sp.getX() + Math.cos(angle) * radius;
                dz = sp.getZ() + Math.sin(angle) * radius;
                dx = Mth.clamp(dx, wb.getMinX() + 2, wb.getMaxX() - 2);
                dz = Mth.clamp(dz, wb.getMinZ() + 2, wb.getMaxZ() - 2);
                target = findSafePos(sLevel, BlockPos.containing(dx, sp.getY(), dz));
            }
        }

        if (target == null) {
            sp.sendSystemMessage(Component.literal("No safe spot found. Try again."));
            return InteractionResultHolder.success(stack);
        }

        sLevel.playSound(null, sp.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0f, 1.0f);
        // Centres the player on the block; Y stays at the bottom of the feet block.
        double tx = target.getX() + 0.5;
        double ty = target.getY();
        double tz = target.getZ() + 0.5;

        sp.stopRiding();
        sp.resetFallDistance();
        sp.teleportTo(sLevel, tx, ty, tz, sp.getYRot(), sp.getXRot());
        sLevel.playSound(null, BlockPos.containing(tx, ty, tz), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Only a successful teleport starts the cooldown.
        sp.getCooldowns().addCooldown(this, COOLDOWN_TICKS);
        return InteractionResultHolder.sidedSuccess(stack, false);
    }

    /**
     * Walks down from the MOTION_BLOCKING_NO_LEAVES top and returns the first position whose feet
     * and head blocks have no collision shape and no fluid, over a block that has a collision
     * shape and no fluid. Fluid surfaces are therefore rejected. It returns null if nothing
     * matches above minimum build height + 2.
     */
    @Nullable
    private static BlockPos findSafePos(ServerLevel level, BlockPos startXZ) {
        int topY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, startXZ.getX(), startXZ.getZ());
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos(startXZ.getX(), topY, startXZ.getZ());
        for (int y = topY; y > level.getMinBuildHeight() + 2; y--) {
            p.setY(y);
            BlockState feet = level.getBlockState(p);
            BlockState head = level.getBlockState(p.above());
            BlockState ground = level.getBlockState(p.below());
            boolean freeFeet = feet.getCollisionShape(level, p).isEmpty() && feet.getFluidState().isEmpty();
            boolean freeHead = head.getCollisionShape(level, p.above()).isEmpty() && head.getFluidState().isEmpty();
            boolean solidBelow = !ground.getCollisionShape(level, p.below()).isEmpty() && ground.getFluidState().isEmpty();
            // p is reused by every iteration, so a fixed copy is returned.
            if (freeFeet && freeHead && solidBelow) return p.immutable();
        }
        return null;
    }
}

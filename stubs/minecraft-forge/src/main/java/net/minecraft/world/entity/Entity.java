// Stand-in for Minecraft's Entity: UUID, level, position, look direction and sneaking; pick() walks the look ray.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation and sneaking in plain fields; the game syncs pose and flags through
 * entity data.
 */
public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float xRot;
    private float yRot;
    private boolean shiftKeyDown;
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** tick: the entity's age in ticks grows. */
    public void m_8119_() {
        f_19797_++;
    }

    /** getPose */
    public Pose m_20089_() {
        // Always standing here; the game reads the pose from the entity's synced data.
        return Pose.STANDING;
    }

    /** The stand-in has no vehicles, so there is nothing to leave. */
    public void stopRiding() {
    }

    /**
     * Does nothing here; the game sets the fall distance back to zero.
     */
    public void resetFallDistance() {
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public double distanceToSqr(double x, double y, double z) {
        Vec3 p = position();
        return (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y) + (p.z - z) * (p.z - z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public BlockPos m_20183_() {
        return blockPosition();
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /**
     * Always zero, so eyes sit at the feet; the game's height depends on type and pose.
     */
    public float getEyeHeight() {
        return 0.0F;
    }

    public Vec3 getEyePosition() {
        return new Vec3(x, y + getEyeHeight(), z);
    }

    /** The look direction from pitch (xRot) and yaw (yRot), in degrees. */
    public Vec3 getViewVector(float partialTicks) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** The first non-air block on the look ray within distance, else a MISS at the ray's end. */
    public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
        Vec3 eye = getEyePosition();
        Vec3 view = getViewVector(partialTicks);
        BlockPos last = BlockPos.containing(eye);
        Direction face = Direction.UP;
        // Samples the ray every 0.01 blocks and ignores hitFluids; the game clips exactly through
        // block shapes and can stop at fluids.
        for (double d = 0; d <= distance; d += 0.01) {
            Vec3 p = eye.add(view.x * d, view.y * d, view.z * d);
            BlockPos pos = BlockPos.containing(p);
            if (!pos.equals(last)) {
                if (pos.getX() != last.getX()) face = pos.getX() > last.getX() ? Direction.WEST : Direction.EAST;
                else if (pos.getY() != last.getY()) face = pos.getY() > last.getY() ? Direction.DOWN : Direction.UP;
                else face = pos.getZ() > last.getZ() ? Direction.NORTH : Direction.SOUTH;
                last = pos;
            }
            if (!level.getBlockState(pos).isAir()) return new BlockHitResult(p, face, pos, false);
        }
        Vec3 end = eye.add(view.x * distance, view.y * distance, view.z * distance);
        return BlockHitResult.miss(end, face, BlockPos.containing(end));
    }

    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        return pick(distance, partialTicks, hitFluids);
    }

    public boolean hasPermissions(int level) {
        return false;
    }

    public boolean m_20310_(int level) {
        return hasPermissions(level);
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public boolean m_6144_() {
        return isShiftKeyDown();
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Component getName() {
        return Component.literal(getClass().getSimpleName());
    }

    public Component m_7755_() {
        return getName();
    }

    /** Only players keep the messages they receive. */
    public void sendSystemMessage(Component message) {
    }

    public void m_213846_(Component message) {
        sendSystemMessage(message);
    }
}

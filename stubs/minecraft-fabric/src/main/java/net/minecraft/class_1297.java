// Stand-in for Minecraft's Entity (intermediary class_1297): something in a world with a position, a look
// direction and a sneaking flag.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean sneaking;
    private boolean removed;
    protected UUID field_6021 = UUID.randomUUID();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    /** A player's right click on this entity; the host calls it as the game's interaction does. */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void setUuid(UUID uuid) {
        field_6021 = uuid;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** getBoundingBox: the stand-in's entities have no size, so their box is their position. */
    public class_238 method_5829() {
        return new class_238(x, y, z, x, y, z);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    /**
     * Only stores the coordinates; Minecraft's version also moves the bounding box and the cached
     * block and chunk positions.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_33571() {
        return new class_243(x, y + (type == null ? 0 : type.method_17686() * 0.85), z);
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void discard() {
        removed = true;
        world.removeEntity(this);
    }

    /**
     * An empty body here; Minecraft's entity tick runs the base tick, which handles fire, portals
     * and the like.
     */
    public void method_5773() {
    }
}

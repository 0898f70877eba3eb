// Stand-in for Minecraft's WorldBorder: the square edge of the world.
package net.minecraft.world.level.border;

public class WorldBorder {
    private final double size = 59999968;

    public double getMinX() {
        return -size / 2;
    }

    public double getMaxX() {
        return size / 2;
    }

    public double getMinZ() {
        return -size / 2;
    }

    public double getMaxZ() {
        return size / 2;
    }
}

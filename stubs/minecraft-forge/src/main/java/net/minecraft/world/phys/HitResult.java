// Stand-in for Minecraft's HitResult: where a ray hit, and what kind of thing.
package net.minecraft.world.phys;

public abstract class HitResult {
    /** getType */
    public abstract Type m_6662_();

    public enum Type {
        MISS,
        BLOCK
    }
}

// Stand-in for Minecraft's HitResult: where a ray hit, and what kind of thing.
package net.minecraft.world.phys;

public abstract class HitResult {
}

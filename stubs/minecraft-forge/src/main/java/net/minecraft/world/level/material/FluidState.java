// Stand-in for Minecraft's FluidState: the stand-in world has no fluids, so every state is empty.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean isEmpty() {
        return true;
    }
}

// Stand-in for Minecraft's AnimationState: when an animation was started.
package net.minecraft.world.entity;

public class AnimationState {
    private long startTick = Long.MAX_VALUE;

    /** start */
    public void m_216977_(int tickCount) {
        startTick = tickCount;
    }
}

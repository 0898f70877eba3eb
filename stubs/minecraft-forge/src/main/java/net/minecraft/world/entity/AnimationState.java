// Stand-in for Minecraft's AnimationState: when an animation was started.
package net.minecraft.world.entity;

public class AnimationState {
    /** start */
    public void m_216977_(int tickCount) {
    }
}

// Stand-in for Minecraft's WalkAnimationState: the limb-swing speed, eased toward a target.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;

    /** update */
    public void m_267566_(float target, float factor) {
        speed += (target - speed) * factor;
    }
}

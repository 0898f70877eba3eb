// Stand-in for Mojang's PoseStack: the render transform; the stand-in keeps the scale applied.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;

    /** scale */
    public void m_85841_(float x, float y, float z) {
        xScale *= x;
        yScale *= y;
        zScale *= z;
    }
}

// Stand-in for Mojang's blaze3d RenderSystem: the stand-in draws nothing, so blending and colour change nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
    }
}

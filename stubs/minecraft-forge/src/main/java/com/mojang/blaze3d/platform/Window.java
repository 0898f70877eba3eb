// Stand-in for Mojang's blaze3d Window: a real hidden GLFW window when a display is present, none (handle 0) without.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.system.Configuration;

public class Window {
    private final long handle;
    private final int width, height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
        long h = 0L;
        String display = System.getenv("DISPLAY");
        if (display != null && !display.isEmpty() && GLFW.glfwInit()) {
            GLFW.glfwDefaultWindowHints();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            h = GLFW.glfwCreateWindow(width, height, "Minecraft", 0L, 0L);
        } else {
            // Without a display GLFW stays uninitialised: its calls on handle 0 then do nothing.
            Configuration.DISABLE_CHECKS.set(true);
        }
        handle = h;
    }

    public long getWindow() { return handle; }

    public int getGuiScaledWidth() { return width; }

    public int getGuiScaledHeight() { return height; }
}

// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the host's client side; its screen, world, player,
// window size and options, and its in-process connection to the server.
package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(854, 480);
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_3244 connection;

    public class_310(File runDirectory) {
        this.field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** getServer: the integrated server that the client is connected to; null on another server or none. */
    public class_1132 method_1576() {
        return connection != null && connection.method_32311().method_5682() instanceof class_1132 server ? server : null;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }

    /** Draws one frame: the HUD while in a world, then the open screen; returns what was drawn. */
    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        if (field_1687 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {});
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 0);
        return context;
    }
}

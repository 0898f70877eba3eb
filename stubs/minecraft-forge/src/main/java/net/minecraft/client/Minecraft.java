// Stand-in for Minecraft's client: joined in-process to the server's player; keeps the open screen, posts ScreenEvents.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public final Font font = new Font();
    /** The key mappings registered with RegisterKeyMappingsEvent. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Window window;
    public Level level;
    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    public Screen screen;
    private ClientPacketListener connection;

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public Window getWindow() { return window; }

    public ClientPacketListener getConnection() { return connection; }

    /** Joins the server's player in its level; with null, leaves. */
    public void join(Player serverPlayer) {
        setScreen(null);
        level = serverPlayer == null ? null : serverPlayer.level();
        player = serverPlayer == null ? null : new LocalPlayer(serverPlayer);
        connection = serverPlayer == null ? null : new ClientPacketListener(serverPlayer);
        gameMode = serverPlayer == null ? null : new MultiPlayerGameMode(this, serverPlayer);
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /** One client tick: the connection's packets reach the server. */
    public void tick() {
        if (connection != null) connection.tick();
    }

    /** Draws the open screen with the mouse at (mouseX, mouseY), then posts ScreenEvent.Render.Post; returns what was drawn. */
    public GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        Screen s = screen;
        if (s != null) {
            s.render(graphics, mouseX, mouseY, 0F);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(s, graphics, mouseX, mouseY, 0F));
        }
        return graphics;
    }

    /** A key press on the open screen: KeyPressed.Pre, then the screen, then KeyPressed.Post while none took it. */
    public void keyPress(int keyCode, int scanCode, int modifiers) {
        Screen s = screen;
        if (s == null || MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(s, keyCode, scanCode, modifiers))) return;
        if (!s.keyPressed(keyCode, scanCode, modifiers)) MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Post(s, keyCode, scanCode, modifiers));
    }

    /** A mouse click on the open screen. */
    public boolean mouseClick(double mouseX, double mouseY, int button) {
        return screen != null && screen.mouseClicked(mouseX, mouseY, button);
    }
}

package net.cyriria.tutorialmod.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class CurrencyHudRenderer implements HudRenderCallback {

    private static final class_2960 MINECOIN_TEXTURE = class_2960.method_60655("tutorialmod", "textures/gui/minecoin.png");

    // Client-side cached value
    public static long currentCoins = 0;

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 == null || client.field_1690.field_1842) {
            return; // Don't render without a player or when the HUD is hidden
        }

        if (client.field_1755 != null) {
             return; // Don't render if a GUI is open
        }

        // Render the coin display
        int screenW = client.method_22683().method_4486();
        int screenH = client.method_22683().method_4502();

        int iconSize = 10;  // How big you want the icon
        // For example, a screen scaled to 480 wide gives x = 240 + 90 = 330. y sits 58 pixels
        // above the bottom edge.
        int x = screenW / 2 + 90; // Place to the right of the hotbar
        int y = screenH - 58;

        // Draw icon
        drawContext.method_25290(MINECOIN_TEXTURE, x, y, 0, 0, iconSize, iconSize, iconSize, iconSize);

        // Draw text next to it
        String text = String.valueOf(currentCoins);
        // The text starts 2 pixels after the icon and 1 pixel lower so it lines up with the
        // 10-pixel icon.
        drawContext.method_25303(client.field_1772, text, x + iconSize + 2, y + 1, 0xFFD700); // Gold text
    }

    // Static method to register
    public static void register() {
        HudRenderCallback.EVENT.register(new CurrencyHudRenderer());
    }
}

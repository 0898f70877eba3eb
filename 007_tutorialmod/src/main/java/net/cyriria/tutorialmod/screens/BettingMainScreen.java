/*
 * Draws a betting panel with a wager text field, one button per BetType and a Close button, beside
 * a payout table and a pawnshop entity that turns toward the mouse. The wager is parsed from the
 * field and kept at least 1. Clicking a bet type makes placeBet send a PlaceBetPayload with the
 * type's enum name and that wager, then close the screen. Layout in method_25426 and drawing in
 * method_25394 both work from the screen centre, so moving a panel means adjusting both.
 */
package net.cyriria.tutorialmod.screens;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.cyriria.tutorialmod.betting.BetType;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Betting screen with a wager field and one button per bet type.
 * Clicking a bet type sends the {@link BettingPackets.PlaceBetPayload}
 * and closes the screen.
 */
public class BettingMainScreen extends class_437 {

    /**
     * May be null, in which case drawEntity draws nothing; its rotation fields are changed only
     * for the length of each draw.
     */
    private final PawnshopGuyEntity dummyEntity;
    private final long playerCoins;
    private class_342 wagerField;
    /**
     * Starts at 5 to match the field's initial text; both the change listener and placeBet
     * overwrite it.
     */
    private long wager = 5;

    private static final int BG_COLOR = 0xCC101520;
    private static final int PANEL_COLOR = 0xCC1A1F2E;
    private static final int ACCENT = 0xFFD4AF37;
    private static final int BTN_HOVER = 0xFF2E3A55;

    /**
     * Display-only text with § formatting codes; the nine rows fit the 160-pixel info panel at 15
     * pixels apart, the last starting at infoY + 135.
     */
    private static final String[] PAYOUT_TABLE = new String[]{
            "1 ingredient:  §6×2",
            "2 ingredients: §6×8",
            "3 ingredients: §6×20",
            "4 ingredients: §6×60",
            "5 ingredients: §6×200",
            "6 ingredients: §6×600",
            "7 ingredients: §6×2000",
            "8 ingredients: §6×6000",
            "9 ingredients: §6×16000"
    };

    public BettingMainScreen(PawnshopGuyEntity dummyEntity, long playerCoins) {
        super(class_2561.method_43470("🎲 Pawnshop Bets"));
        this.dummyEntity = dummyEntity;
        this.playerCoins = playerCoins;
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        this.wagerField = new class_342(this.field_22793,
                cx - 20, cy - 115, 110, 18, class_2561.method_43470("Wager"));
        // Ten characters is too few to overflow a long, so Long.parseLong fails only on text that
        // isn't a number.
        this.wagerField.method_1880(10);
        this.wagerField.method_1852("5");
        // Any text that isn't a whole number, including an empty field, gives 1, and zero or
        // negative values are raised to 1; for example "0" and "-7" both give 1, "12" gives 12.
        this.wagerField.method_1863(s -> {
            try {
                wager = Math.max(1, Long.parseLong(s.trim()));
            } catch (NumberFormatException e) {
                wager = 1;
            }
        });
        this.method_37063(this.wagerField);

        int btnY = cy - 90;
        int btnW = 190;
        int btnH = 22;
        int gap  = 5;

        // Buttons stack downward from cy - 90 in BetType declaration order, each 27 pixels below
        // the last (22 high plus a 5 gap).
        for (BetType type : BetType.values()) {
            // Scratch-off shows no multiplier; other types show theirs cast to int, so a
            // fractional multiplier is truncated, e.g. 2.5 shows as ×2.
            String label = type == BetType.SCRATCH_OFF
                    ? "🎟  " + type.getDisplayName()
                    : "🎲  " + type.getDisplayName() + "  (×" + (int) type.getMultiplier() + ")";

            this.method_37063(
                    class_4185.method_46430(class_2561.method_43470(label), btn -> placeBet(type))
                            .method_46434(cx - 20, btnY, btnW, btnH)
                            .method_46431()
            );
            btnY += btnH + gap;
        }

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Close"), btn -> this.method_25419())
                        .method_46434(cx + 78, cy + 105, 92, 20)
                        .method_46431()
        );
    }

    /**
     * Re-reads the field text instead of relying on the listener's value, applying the same rule
     * (non-numbers become 1, minimum 1), so the sent wager follows the current field text.
     */
    private void placeBet(BetType type) {
        try {
            wager = Math.max(1, Long.parseLong(this.wagerField.method_1882().trim()));
        } catch (NumberFormatException e) {
            wager = 1;
        }
        ClientPlayNetworking.send(new BettingPackets.PlaceBetPayload(type.name(), wager));
        this.method_25419();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {

    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // Main panel
        int panelX = cx - 30;
        int panelW = 220;
        int panelH = 260;
        int panelY = cy - 130;
        // Main panel spans cx - 30 to cx + 190 and cy - 130 to cy + 130; the wager field and bet
        // buttons, starting at cx - 20, sit inside it.
        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, PANEL_COLOR);
        context.method_49601(panelX, panelY, panelW, panelH, ACCENT);

        // Title and coins
        context.method_27534(this.field_22793,
                class_2561.method_43470("§6§l🎲 Pawnshop Bets"),
                panelX + panelW / 2, panelY + 8, 0xFFFFFF);
        context.method_27534(this.field_22793,
                class_2561.method_43470("§7Your coins: §e" + playerCoins),
                panelX + panelW / 2, panelY + 20, 0xFFFFFF);
        context.method_27535(this.field_22793,
                class_2561.method_43470("§7Wager:"), panelX + 8, cy - 112, 0xFFFFFF);


        // Rotating entity, positioned relative to the payout info panel
        int infoXForEntity = panelX - 120;
        int infoWForEntity = 115;
        int infoYForEntity = cy - 80;
        int infoHForEntity = 160;

        // Entity anchor is centred horizontally under the info panel, at cx - 93, and 55 pixels
        // below its bottom edge, at cy + 135.
        int entityX = infoXForEntity + infoWForEntity / 2;
        int entityY = infoYForEntity + infoHForEntity + 55;

        // Drawn before the info panel, so the panel is painted over any part of the entity that
        // overlaps it.
        drawEntity(context, entityX, entityY, mouseX, mouseY);


        // Payout info panel (left of the main panel)
        int infoX = panelX - 120;
        int infoW = 115;
        int infoH = 160;
        int infoY = cy - 80;
        context.method_25294(infoX, infoY, infoX + infoW, infoY + infoH, BG_COLOR);
        context.method_49601(infoX, infoY, infoW, infoH, ACCENT);
        context.method_27534(this.field_22793,
                class_2561.method_43470("§eRewards"),
                infoX + infoW / 2, infoY + 4, 0xFFFFFF);
        for (int i = 0; i < PAYOUT_TABLE.length; i++) {
            context.method_27535(this.field_22793,
                    class_2561.method_43470("§7" + PAYOUT_TABLE[i]), infoX + 4, infoY + 15 + i * 15, 0xFFFFFF);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void drawEntity(class_332 ctx, int x, int y, int mouseX, int mouseY) {
        if (dummyEntity == null) return;

        // Offsets run from a point 50 pixels above the anchor to the mouse; for example, the mouse
        // 100 pixels left of x gives mX = 100 and a yaw of 180 + 15 = 195.
        float mX = x - mouseX;
        float mY = y - 50 - mouseY;

        Quaternionf body = new Quaternionf().rotateZ((float) Math.PI);
        // Tilt is atan(mY / 40) scaled by 0.4, so its size stays under 0.4 × π/2 ≈ 0.63 radians;
        // mY = 40 gives atan(1) × 0.4 ≈ 0.31.
        Quaternionf head = new Quaternionf().rotateX((float) Math.atan(mY / 40f) * 0.4f);
        body.mul(head);

        // The five rotation values are saved, overwritten for the draw and restored afterward, so
        // the entity's own state is left as it was.
        float savedHeadYaw = dummyEntity.field_6241;
        float savedYaw = dummyEntity.method_36454();
        float savedPitch = dummyEntity.method_36455();
        float savedPrevHead = dummyEntity.field_6259;
        float savedBodyYaw = dummyEntity.field_6283;

        dummyEntity.field_6241 = 180f + mX * 0.15f;
        dummyEntity.method_36456(180f + mX * 0.15f);
        dummyEntity.method_36457(-mY * 0.1f);
        dummyEntity.field_6259 = dummyEntity.field_6241;
        dummyEntity.field_6283 = 180f + mX * 0.15f;

        class_490.method_48472(ctx, x, y, 45f, new Vector3f(0,0,0), body, head, dummyEntity);

        dummyEntity.field_6241 = savedHeadYaw;
        dummyEntity.method_36456(savedYaw);
        dummyEntity.method_36457(savedPitch);
        dummyEntity.field_6259 = savedPrevHead;
        dummyEntity.field_6283 = savedBodyYaw;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

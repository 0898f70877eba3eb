/*
 * Shows a sell panel for one ore: a small cursor-tracking preview of the given entity, the ore's
 * icon, name and current price, a candle chart of up to the last 20 recorded prices with high and
 * low labels, and the player's coin count. Price maps and coins come in through the constructor
 * and can be swapped by updateData, and each frame reads whichever maps are current. The sell
 * buttons send the ore id with an all-or-one flag. Cancel opens OreSelectionScreen with the same
 * entity and current data.
 */
package net.cyriria.tutorialmod.screens;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.cyriria.tutorialmod.currency.OreType;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class StockMarketScreen extends class_437 {

    /**
     * May be null, in which case the preview is skipped; its rotation fields are overwritten and
     * then restored during each draw.
     */
    private final PawnshopGuyEntity dummyEntity;
    private final OreType ore;
    /**
     * Keyed by ore id; the price fields are not final because updateData replaces them.
     */
    private Map<String, List<Double>> priceHistory;
    private Map<String, Double> currentPrices;
    private long playerCoins;

    // Layout
    private static final int BG_COLOR = 0xBB_111111;
    private static final int CHART_BG = 0xFF_0D0D0D;
    private static final int GREEN_CANDLE = 0xFF_00E676;
    private static final int RED_CANDLE = 0xFF_FF1744;
    private static final int GRID_COLOR = 0xFF_333333;
    /**
     * Chart size in pixels, used both for price scaling and for candle width.
     */
    private static final int CHART_W = 200;
    private static final int CHART_H = 100;

    public StockMarketScreen(PawnshopGuyEntity dummyEntity, OreType ore,
                             Map<String, List<Double>> priceHistory,
                             Map<String, Double> currentPrices, long playerCoins) {
        super(class_2561.method_43471("screen.tutorialmod.stock_market"));
        this.dummyEntity = dummyEntity;
        this.ore = ore;
        this.priceHistory = priceHistory;
        this.currentPrices = currentPrices;
        this.playerCoins = playerCoins;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // Three 70 px buttons with 7 px gaps sit at x offsets -115, -38 and +39 from the centre.
        int btnY = centerY + 70;

        method_37063(class_4185.method_46430(class_2561.method_43470("Sell All"),
                btn -> sendSell(true))
                .method_46434(centerX - 115, btnY, 70, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Sell 1"),
                btn -> sendSell(false))
                .method_46434(centerX - 38, btnY, 70, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"),
                btn -> {
                    assert field_22787 != null;
                    // Passes the current maps and coins, so any data received through updateData
                    // carries back to the selection screen.
                    field_22787.method_1507(new OreSelectionScreen(dummyEntity, priceHistory, currentPrices, playerCoins));
                })
                .method_46434(centerX + 39, btnY, 70, 20).method_46431());
    }

    private void sendSell(boolean sellAll) {
        // Sends only the id and the flag; nothing on this screen changes until updateData supplies
        // new values.
        ClientPlayNetworking.send(new ModPackets.SellOrePayload(ore.getId(), sellAll));
    }

    /**
     * Replaces the references only; widgets are not rebuilt, and the next frame draws from the new
     * maps.
     */
    public void updateData(Map<String, List<Double>> history, Map<String, Double> current, long coins) {
        this.priceHistory = history;
        this.currentPrices = current;
        this.playerCoins = coins;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Skip the built-in blur — we draw our own semi-transparent background instead
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // No super.renderBackground() — blur override means nothing is drawn there

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        int panelX = centerX - 230;
        int panelY = centerY - 100;
        int panelW = 460;
        int panelH = 200;

        // Background
        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, BG_COLOR);
        context.method_49601(panelX, panelY, panelW, panelH, 0xFF_AAAAAA);

        // Entity preview (small, left side)
        drawEntityOnScreen(context, panelX + 55, panelY + 165, mouseX, mouseY);

        // Ore icon
        context.method_51427(new class_1799(ore.getItem()), panelX + 115, panelY + 10);

        // Ore name + current price
        context.method_27535(this.field_22793,
                class_2561.method_43470("§e" + ore.name()),
                panelX + 136, panelY + 14, 0xFFFFFF);

        // Falls back to the ore's base price when the map has no entry for its id.
        double currentPrice = currentPrices.getOrDefault(ore.getId(), ore.getBasePrice());
        context.method_27535(this.field_22793,
                class_2561.method_43470("§fCurrent: §6" + String.format("%.2f", currentPrice) + " coins"),
                panelX + 115, panelY + 28, 0xFFFFFF);

        // ── Candlestick Chart ─────────────────────────────
        int chartX = panelX + 115;
        int chartY = panelY + 44;
        drawChart(context, chartX, chartY, ore.getId());

        // High / Low labels
        List<Double> history = priceHistory.getOrDefault(ore.getId(), List.of());
        if (!history.isEmpty()) {
            double high = history.stream().mapToDouble(Double::doubleValue).max().orElse(0);
            double low = history.stream().mapToDouble(Double::doubleValue).min().orElse(0);

            context.method_27535(this.field_22793,
                    class_2561.method_43470("§aHigh: " + String.format("%.2f", high)),
                    chartX, chartY + CHART_H + 5, 0xFFFFFF);

            context.method_27535(this.field_22793,
                    class_2561.method_43470("§cLow: " + String.format("%.2f", low)),
                    chartX + 80, chartY + CHART_H + 5, 0xFFFFFF);
        }

        // Coins display, right of the buttons' row
        context.method_27535(this.field_22793,
                class_2561.method_43470("§6Your coins: §f" + playerCoins),
                panelX + 345, panelY + panelH - 28, 0xFFFFFF);

        // Call super LAST so buttons render on top of our panel
        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void drawChart(class_332 context, int chartX, int chartY, String oreId) {
        List<Double> history = priceHistory.getOrDefault(oreId, List.of());

        // Chart background
        context.method_25294(chartX, chartY, chartX + CHART_W, chartY + CHART_H, CHART_BG);
        context.method_49601(chartX, chartY, CHART_W, CHART_H, 0xFF_555555);

        // Grid lines (3 horizontal)
        for (int i = 1; i < 4; i++) {
            int gy = chartY + (CHART_H * i / 4);
            context.method_25294(chartX, gy, chartX + CHART_W, gy + 1, GRID_COLOR);
        }

        // Background and grid lines are always drawn, but candles need at least two points.
        if (history.size() < 2) return;

        // Find min/max for scaling
        double minP = history.stream().mapToDouble(Double::doubleValue).min().orElse(0);
        double maxP = history.stream().mapToDouble(Double::doubleValue).max().orElse(1);
        if (maxP == minP) maxP = minP + 1;
        double range = maxP - minP;

        // Show last min(20, size) candles
        int n = Math.min(history.size(), 20);
        int startIdx = history.size() - n;

        // For n = 20, candleW = 200 / 20 - 2 = 8 and gap = max(1, 40 / 21) = 1; for n = 2, candleW
        // = 98 and gap = 1.
        int candleW = Math.max(2, (CHART_W / n) - 2);
        int gap = Math.max(1, (CHART_W - candleW * n) / (n + 1));

        for (int i = 0; i < n; i++) {
            double open = history.get(startIdx + i);
            // Each candle runs from one point to the next; the last has close equal to open, so it
            // is green and only 1 px tall.
            double close = (i + 1 < n) ? history.get(startIdx + i + 1) : open;

            int cx = chartX + gap + i * (candleW + gap);

            // Map price to pixel y (inverted: higher price = lower y)
            int openY = chartY + CHART_H - (int)((open - minP) / range * (CHART_H - 4)) - 2;
            int closeY = chartY + CHART_H - (int)((close - minP) / range * (CHART_H - 4)) - 2;

            int top = Math.min(openY, closeY);
            int bottom = Math.max(openY, closeY);
            if (bottom <= top) bottom = top + 1;

            int color = close >= open ? GREEN_CANDLE : RED_CANDLE;

            // Draw candle body
            context.method_25294(cx, top, cx + candleW, bottom, color);

            // Draw wick (1px line)
            int wickX = cx + candleW / 2;
            // The wicks are fixed 2 px stubs above and below the body, clamped inside the chart;
            // they do not show price extremes.
            context.method_25294(wickX, Math.max(chartY, top - 2), wickX + 1, top, color);
            context.method_25294(wickX, bottom, wickX + 1, Math.min(chartY + CHART_H, bottom + 2), color);
        }
    }

    /**
     * Renders the dummy entity at small scale on the left.
     */
    private void drawEntityOnScreen(class_332 context, int x, int y, int mouseX, int mouseY) {
        if (dummyEntity == null) return;

        // Cursor offsets from the feet point, with the vertical offset measured 50 px higher.
        float pivotX = x - mouseX;
        float pivotY = y - 50 - mouseY;

        // Turns the model 180° about Z, then tilts it by atan(pivotY / 40) × 0.4.
        Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI);
        Quaternionf headRot = new Quaternionf().rotateX((float) Math.atan(pivotY / 40.0F) * 0.4F);
        rotation.mul(headRot);

        // Saving first lets the block at the end restore every overwritten rotation after the
        // draw.
        float headYawSave = dummyEntity.field_6241;
        float yawSave = dummyEntity.method_36454();
        float pitchSave = dummyEntity.method_36455();
        float prevHeadYawSave = dummyEntity.field_6259;
        float bodyYawSave = dummyEntity.field_6283;

        // For example, a cursor 100 px left of x gives pivotX = 100, so the yaw becomes 195°.
        dummyEntity.field_6241 = 180.0F + pivotX * 0.15F;
        dummyEntity.method_36456(180.0F + pivotX * 0.15F);
        dummyEntity.method_36457(-pivotY * 0.1F);
        dummyEntity.field_6259 = dummyEntity.field_6241;
        dummyEntity.field_6283 = 180.0F + pivotX * 0.15F;

        class_490.method_48472(context, x, y, 40.0F,
                new Vector3f(0, 0, 0), rotation, headRot, dummyEntity);

        dummyEntity.field_6241 = headYawSave;
        dummyEntity.method_36456(yawSave);
        dummyEntity.method_36457(pitchSave);
        dummyEntity.field_6259 = prevHeadYawSave;
        dummyEntity.field_6283 = bodyYawSave;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

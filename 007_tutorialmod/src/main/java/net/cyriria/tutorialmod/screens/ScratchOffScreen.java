/*
 * Draws a scratch-ticket panel with a 3×3 grid of hidden cells whose contents come from the item
 * id strings passed in, and reveals a cell when the left button is pressed or dragged over it.
 * Each reveal rebuilds a 3×3 crafting input from the revealed, resolvable items and asks the
 * client world's recipe manager for a match. A match sets the shown result and a payout of wager
 * times SCRATCH_PAYOUTS[ingredient count]. Every frame repaints the cash-out label from that
 * state, and cashing out sends a bitmask of revealed cells plus the ticket's inventory slot, then
 * closes.
 */
package net.cyriria.tutorialmod.screens;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.cyriria.tutorialmod.betting.BettingManager;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9694;

/**
 * "Craft-Off" ticket screen.
 *
 * Shows a 3×3 crafting grid with 9 hidden slots. The player drags to scratch slots
 * and reveal items. The recipe result updates in real-time as items are revealed.
 * A "Cash Out" button at the bottom lets the player claim the payout for ingredient count.
 *
 * 9 hidden slots (3×3 grid matching crafting table):
 *   [0][1][2]
 *   [3][4][5]
 *   [6][7][8]
 */
public class ScratchOffScreen extends class_437 {

    /**
     * Item id strings in row-major order matching slotX/slotY; null or "minecraft:air" marks an
     * empty cell, and the array needs at least nine entries because rendering and
     * recalculateRecipe index it up to 8.
     */
    private final String[] slotItems;
    private final long wagerPaid;
    /**
     * Not used locally; it is passed back unchanged in the cash-out payload.
     */
    private final int inventorySlot;  // ticket's slot in player inventory

    /**
     * Nothing in this class ever clears a flag, so revealing is one-way and the cash-out mask only
     * gains bits.
     */
    private final boolean[] revealed = new boolean[9];
    /**
     * Set on left press and cleared on left release; drag events reveal cells only while it is
     * true.
     */
    private boolean isDragging = false;

    /**
     * These three values are derived state, reset and recomputed together in recalculateRecipe; an
     * empty stack means no recipe matched.
     */
    private class_1799 craftResult = class_1799.field_8037;
    private int ingredientCount = 0;
    private long currentPayout = 0;

    /**
     * Cell side in pixels; with GRID_PAD the pitch is 40 px, so the grid spans 116 px from the
     * first cell's left edge to the last cell's right edge.
     */
    private static final int GRID_SLOT = 36;
    private static final int GRID_PAD = 4;

    private static final int PANEL_W = 340;
    private static final int PANEL_H = 240;

    /**
     * ARGB colours: the 0xF0 alpha keeps the panel nearly opaque, while HOVER_COL's 0x55 alpha
     * tints the grey cell beneath it.
     */
    private static final int BG_COL      = 0xF0_F5F5F5;
    private static final int HIDDEN_COL  = 0xFF_888888;
    private static final int HOVER_COL   = 0x55_FFFFFF;
    private static final int BORDER_COL  = 0xFF_444444;

    private class_4185 cashOutBtn;

    public ScratchOffScreen(String[] slotItems, long wagerPaid, int inventorySlot) {
        super(class_2561.method_43470("Craft-Off Ticket"));
        this.slotItems = slotItems;
        this.wagerPaid = wagerPaid;
        this.inventorySlot = inventorySlot;
    }

    // ── Layout ───────────────────────────────────────────────────────────────

    private int panelX() { return this.field_22789 / 2 - PANEL_W / 2; }
    /**
     * Centres the panel; for example, a width of 854 gives panelX = 427 - 170 = 257.
     */
    private int panelY() { return this.field_22790 / 2 - PANEL_H / 2; }

    private int gridX()  { return panelX() + 55; }
    private int gridY()  { return panelY() + 65; }

    /**
     * Column is i % 3 and row is i / 3; for example, i = 5 gives column 2 and row 1, so the cell
     * sits at gridX + 80, gridY + 40.
     */
    private int slotX(int i) { return gridX() + (i % 3) * (GRID_SLOT + GRID_PAD); }
    private int slotY(int i) { return gridY() + (i / 3) * (GRID_SLOT + GRID_PAD); }

    // ── Init ─────────────────────────────────────────────────────────────────

    @Override
    protected void method_25426() {
        int px = panelX();
        int py = panelY();

        // The button is kept in a field because updateCashOutButton rewrites this starting label
        // every frame; § codes set the text colour.
        cashOutBtn = class_4185.method_46430(class_2561.method_43470("Cash out for: §20.00"), btn -> cashOut())
                .method_46434(px + 55, py + PANEL_H - 32, 180, 22)
                .method_46431();
        method_37063(cashOutBtn);

        // Closing sends nothing, so the revealed cells are never reported for this ticket.
        method_37063(class_4185.method_46430(class_2561.method_43470("Close (forfeit)"), btn -> method_25419())
                .method_46434(px + PANEL_W - 100, py + PANEL_H - 32, 92, 22)
                .method_46431());
    }

    // ── Render ───────────────────────────────────────────────────────────────

    @Override
    public void method_25420(class_332 ctx, int mx, int my, float delta) {
        // Skip blur — empty override
    }

    /**
     * Drawing order is panel, text, border, cells, arrow and result, then a label refresh; super
     * runs last so the buttons paint over the panel.
     */
    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        int px = panelX();
        int py = panelY();

        // Panel background
        ctx.method_25294(px, py, px + PANEL_W, py + PANEL_H, BG_COL);
        ctx.method_49601(px, py, PANEL_W, PANEL_H, BORDER_COL);

        // Title / instructions
        drawWrappedDark(ctx,
                "Scratch slots in the crafting grid to reveal items. "
                + "Win a reward if an item is crafted, based on the number of ingredients.",
                px + 12, py + 10, PANEL_W - 24);

        // Octagon-style 3×3 grid border (approximated with squares)
        drawOctagonBorder(ctx, gridX() - 14, gridY() - 14, 3 * (GRID_SLOT + GRID_PAD) + 24, 3 * (GRID_SLOT + GRID_PAD) + 24);

        // Render slots
        for (int i = 0; i < 9; i++) {
            int sx = slotX(i);
            int sy = slotY(i);

            // A 10 px inset centres a 16 px item icon in the 36 px cell.
            if (revealed[i]) {
                // Show item slot (silver background)
                ctx.method_25294(sx, sy, sx + GRID_SLOT, sy + GRID_SLOT, 0xFF_D0D0D0);
                ctx.method_49601(sx, sy, GRID_SLOT, GRID_SLOT, 0xFF_999999);

                String itemId = slotItems[i];
                if (itemId != null && !itemId.equals("minecraft:air")) {
                    // An id with no registered item yields an empty Optional, so the cell stays
                    // blank.
                    Optional<class_1792> item = class_7923.field_41178.method_17966(class_2960.method_60654(itemId));
                    item.ifPresent(it -> renderItem(ctx, new class_1799(it), sx + 10, sy + 10));
                }
            } else {
                // Hidden grey box
                ctx.method_25294(sx, sy, sx + GRID_SLOT, sy + GRID_SLOT, HIDDEN_COL);
                ctx.method_49601(sx, sy, GRID_SLOT, GRID_SLOT, 0xFF_555555);

                // Scratch hover highlight
                if (mx >= sx && mx < sx + GRID_SLOT && my >= sy && my < sy + GRID_SLOT) {
                    ctx.method_25294(sx, sy, sx + GRID_SLOT, sy + GRID_SLOT, HOVER_COL);
                    ctx.method_27535(field_22793, class_2561.method_43470("?"), sx + 14, sy + 13, 0xFFFFFF);
                } else {
                    ctx.method_27535(field_22793, class_2561.method_43470("?"), sx + 14, sy + 13, 0xFF_CCCCCC);
                }
            }
        }

        // Arrow
        int arrowX = gridX() + 3 * (GRID_SLOT + GRID_PAD) + 6;
        int arrowY = gridY() + GRID_SLOT + GRID_PAD;
        ctx.method_25294(arrowX, arrowY + 6, arrowX + 24, arrowY + GRID_SLOT - 6, 0xFF_888888);
        // Arrowhead (triangle approximated with small rects)
        for (int d = 0; d < 10; d++) {
            ctx.method_25294(arrowX + 24 + d, arrowY + d, arrowX + 25 + d, arrowY + GRID_SLOT - d, 0xFF_888888);
        }

        // Result slot
        int outX = arrowX + 36;
        int outY = arrowY;
        ctx.method_25294(outX, outY, outX + GRID_SLOT, outY + GRID_SLOT, 0xFF_FFFFFF);
        ctx.method_49601(outX, outY, GRID_SLOT, GRID_SLOT, 0xFF_888888);
        if (!craftResult.method_7960()) {
            renderItem(ctx, craftResult, outX + 10, outY + 10);
        }

        // Update cash-out button label
        updateCashOutButton();

        super.method_25394(ctx, mx, my, delta);
    }

    private void drawWrappedDark(class_332 ctx, String text, int x, int y, int maxWidth) {
        List<class_5481> lines = field_22793.method_1728(class_2561.method_43470("§0" + text), maxWidth);
        int ly = y;
        for (class_5481 line : lines) {
            ctx.method_51430(field_22793, line, x, ly, 0xFF_222222, false);
            ly += 11;
        }
    }

    /**
     * Four 2 px straight edges are inset by cut from each corner, and each corner's diagonal is
     * built from twelve 2×2 squares stepping one pixel per row; the call passes 144×144, which is
     * 14 px around the grid.
     */
    private void drawOctagonBorder(class_332 ctx, int x, int y, int w, int h) {
        int col = 0xFF_666666;
        int cut = 12;
        ctx.method_25294(x + cut, y, x + w - cut, y + 2, col);
        ctx.method_25294(x + cut, y + h - 2, x + w - cut, y + h, col);
        ctx.method_25294(x, y + cut, x + 2, y + h - cut, col);
        ctx.method_25294(x + w - 2, y + cut, x + w, y + h - cut, col);
        for (int d = 0; d < cut; d++) {
            ctx.method_25294(x + cut - d - 1, y + d, x + cut - d + 1, y + d + 2, col);
            ctx.method_25294(x + w - cut + d - 1, y + d, x + w - cut + d + 1, y + d + 2, col);
            ctx.method_25294(x + cut - d - 1, y + h - d - 2, x + cut - d + 1, y + h - d, col);
            ctx.method_25294(x + w - cut + d - 1, y + h - d - 2, x + w - cut + d + 1, y + h - d, col);
        }
    }

    private void renderItem(class_332 ctx, class_1799 stack, int x, int y) {
        ctx.method_51427(stack, x, y);
    }

    // ── Input ────────────────────────────────────────────────────────────────

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // Revealing on press, and not only on drag, lets a single click uncover a cell.
        if (button == 0) {
            isDragging = true;
            tryRevealAt(mx, my);
        }
        // super still receives the press, so the buttons keep working.
        return super.method_25402(mx, my, button);
    }

    @Override
    public boolean method_25406(double mx, double my, int button) {
        if (button == 0) isDragging = false;
        return super.method_25406(mx, my, button);
    }

    @Override
    public boolean method_25403(double mx, double my, int button, double dx, double dy) {
        // Each drag event tests only the current pointer position, so a cell the pointer jumps
        // over between events stays hidden.
        if (isDragging) tryRevealAt(mx, my);
        return super.method_25403(mx, my, button, dx, dy);
    }

    /**
     * Cells do not overlap (a 40 px pitch against a 36 px size), so at most one cell matches and
     * the recipe is recalculated at most once per call.
     */
    private void tryRevealAt(double mx, double my) {
        for (int i = 0; i < 9; i++) {
            if (!revealed[i]) {
                int sx = slotX(i);
                int sy = slotY(i);
                if (mx >= sx && mx < sx + GRID_SLOT && my >= sy && my < sy + GRID_SLOT) {
                    revealed[i] = true;
                    recalculateRecipe();
                }
            }
        }
    }

    // ── Recipe result ────────────────────────────────────────────────────────

    private void recalculateRecipe() {
        // Resetting first means every early return leaves no result and a zero payout.
        craftResult = class_1799.field_8037;
        ingredientCount = 0;
        currentPayout = 0;

        class_310 client = class_310.method_1551();
        // Without a loaded world no recipe lookup is possible, so ingredientCount also stays 0.
        if (client.field_1687 == null) return;

        // Hidden and empty cells stay as empty stacks, so they act as blank grid positions in the
        // recipe match.
        class_2371<class_1799> items = class_2371.method_10213(9, class_1799.field_8037);

        int ing = 0;
        for (int i = 0; i < 9; i++) {
            // Counts only revealed ids that resolve to a registered item; for example, revealing a
            // valid item, air and an unknown id gives ing = 1.
            if (revealed[i] && slotItems[i] != null && !slotItems[i].equals("minecraft:air")) {
                Optional<class_1792> itemOpt = class_7923.field_41178.method_17966(class_2960.method_60654(slotItems[i]));
                if (itemOpt.isPresent()) {
                    items.set(i, new class_1799(itemOpt.get()));
                    ing++;
                }
            }
        }
        ingredientCount = ing;

        if (ing == 0) return;

        // Any exception here leaves the result empty and the payout at zero, but ingredientCount
        // keeps the value set above.
        try {
            // The 3×3 input uses the same row-major indices as the slots, so grid positions carry
            // through to shaped recipes.
            class_9694 input = class_9694.method_59986(3, 3, items);
            Optional<class_8786<class_3955>> result =
                    client.field_1687.method_8433().method_8132(
                            class_3956.field_17545, input, client.field_1687);
            if (result.isPresent()) {
                craftResult = result.get().comp_1933().method_8116(input, client.field_1687.method_30349());
                // Payout is set only when a recipe matched; for example, ing = 4 with a wager of
                // 10 and a multiplier of 3 at index 4 gives 30, and a count past the table's end
                // gives 0.
                currentPayout = ing < BettingManager.SCRATCH_PAYOUTS.length
                        ? wagerPaid * BettingManager.SCRATCH_PAYOUTS[ing]
                        : 0;
            }
        } catch (Exception ignored) {
            // Recipe lookup failed — no result shown
        }
    }

    private void updateCashOutButton() {
        // currentPayout is a whole number, so ".00" is appended literally; for example, 30 shows
        // as green "30.00", and no result shows as red "0.00".
        String label = craftResult.method_7960()
                ? "Cash out for: §c0.00"
                : "Cash out for: §a" + currentPayout + ".00";
        // cashOutBtn is assigned in init, which runs before rendering calls this method.
        cashOutBtn.method_25355(class_2561.method_43470(label));
    }

    // ── Cash out ─────────────────────────────────────────────────────────────

    private void cashOut() {
        // Bit i marks slot i as revealed; for example, slots 0, 4 and 8 give 1 + 16 + 256 = 273.
        int mask = 0;
        for (int i = 0; i < 9; i++) {
            if (revealed[i]) mask |= (1 << i);
        }
        ClientPlayNetworking.send(new BettingPackets.CashOutScratchPayload(mask, inventorySlot));
        method_25419();
    }

    @Override
    public boolean method_25421() { return false; }
}

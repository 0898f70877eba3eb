/*
 * Lists worlds with their cached treasury balances and moves coins between a chosen world's
 * treasury and the global vault in VaultSaveData, using the amount typed in the footer field and
 * the Deposit / Withdraw buttons on each row. method_25426 rebuilds the rows through
 * collectWorlds: the live world first, then save folders, then cached names with no folder.
 * Drawing (method_25394) and clicking (method_25402) each recompute the same geometry from the
 * screen size, the row index and scrollOffset, so a click lands on the button that was drawn
 * there. For the current world in a live game, a packet is sent and the cache is updated at once;
 * for any other row the amount is staged in VaultSaveData.
 */
package net.cyriria.tutorialmod.vault;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.cyriria.tutorialmod.hud.CurrencyHudRenderer;
import net.cyriria.tutorialmod.networking.VaultPackets;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Vault UI — tabular layout with right-side Deposit / Withdraw buttons per row.
 */
public class VaultScreen extends class_437 {

    // ── Geometry ──────────────────────────────────────────────────────────────
    private static final int PANEL_W  = 420;
    /**
     * The panel height splits into header, list and footer, so LIST_H is 296-80-52=164. That fits
     * five full 28-pixel rows plus part of a sixth, and longer lists need scrolling.
     */
    private static final int PANEL_H  = 296;
    private static final int HEADER_H = 80;
    private static final int FOOTER_H = 52;
    private static final int LIST_H   = PANEL_H - HEADER_H - FOOTER_H; // 164
    private static final int ROW_H    = 28;
    /**
     * Both the drawing and the click test place the mini buttons from these sizes, so changing
     * them moves the drawn and the clickable areas together.
     */
    private static final int MINI_W   = 56;   // per-row deposit / withdraw button
    private static final int MINI_H   = 18;

    // ── Colours ───────────────────────────────────────────────────────────────
    private static final int C_BG        = 0xF2101520;
    /**
     * The top byte of each colour is its alpha. 0xFF values are opaque, while low ones such as
     * C_ROW_EVEN's 0x18 only tint what lies beneath.
     */
    private static final int C_HEADER    = 0xD01A2545;
    private static final int C_FOOTER    = 0xD01A2545;
    private static final int C_BORDER    = 0xFF4A6FA5;
    private static final int C_DIVIDER   = 0x884A6FA5;
    private static final int C_ROW_EVEN  = 0x18FFFFFF;
    private static final int C_ROW_HOV   = 0x2EFFFFFF;
    private static final int C_GOLD      = 0xFFFFD700;
    private static final int C_GREEN     = 0xFF55DD55;
    private static final int C_TEXT      = 0xFFDDDDDD;
    private static final int C_MUTED     = 0xFF888899;
    // Mini-button colours (per-row Dep / Wth)
    private static final int C_DEP       = 0xFF1E5C1E;
    private static final int C_WTH       = 0xFF5C1E1E;
    private static final int C_HOV_DEP   = 0xFF277027;
    private static final int C_HOV_WTH   = 0xFF702727;
    private static final int C_BTN_TXT   = 0xFFEEEEEE;

    // ── State ─────────────────────────────────────────────────────────────────
    private final class_437 parent;
    /**
     * Fixed at construction from whether field_1687 was non-null. It picks the Live/Offline label,
     * whether a current-world row is added, and whether a click sends a packet or only stages the
     * change.
     */
    private final boolean inGame;
    /**
     * Rebuilt each time method_25426 runs. A row's position here is the index that click handling
     * passes to onDeposit and onWithdraw.
     */
    private final List<WorldRow> worldRows = new ArrayList<>();
    private class_342     amountField;
    /**
     * Pixels the list is scrolled down. method_25401 keeps it between 0 and the total row height
     * minus LIST_H, and method_25426 resets it to 0.
     */
    private int           scrollOffset = 0;

    // ─────────────────────────────────────────────────────────────────────────

    public VaultScreen(class_437 parent) {
        super(class_2561.method_43470("◈ Treasury Vault"));
        this.parent = parent;
        this.inGame = class_310.method_1551().field_1687 != null;
    }

    // ─────────────────────────────────────────────────────────────────────────

    // The vanilla background is skipped; the panel is drawn in method_25394.
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    /**
     * Clearing the rows first stops repeated runs from adding the same worlds twice. Resetting the
     * scroll keeps an old offset from pointing past a shorter list.
     */
    @Override
    protected void method_25426() {
        worldRows.clear();
        scrollOffset = 0;
        collectWorlds();

        // Centres the panel. For example, a width of 854 gives px=(854-420)/2=217.
        int px = (field_22789 - PANEL_W) / 2;
        int py = (field_22790 - PANEL_H) / 2;

        int listBot = py + HEADER_H + LIST_H;          // absolute y where list ends
        // Footer widgets sit 16 pixels into the 52-pixel footer. method_25394 recomputes the same
        // y to draw the "Amount:" label beside the field.
        int widgetY = listBot + 16;                     // y for amount field / button

        // Amount field — left-anchored at px+70, right edge = px+200
        amountField = new class_342(field_22793, px + 70, widgetY, 130, 20,
                class_2561.method_43470("Amount"));
        amountField.method_1880(12);
        amountField.method_47404(class_2561.method_43470("e.g. 100").method_27692(class_124.field_1063));
        amountField.method_1852("100");
        method_37063(amountField);

        // Close — far right edge = px + PANEL_W - 8 = px+412
        method_37063(class_4185.method_46430(class_2561.method_43470("✕  Close"),
                        b -> method_25419())
                .method_46434(px + PANEL_W - 88, widgetY, 80, 20)
                .method_46431());
    }

    /**
     * Order matters: the live world must be index 0, because the folder loop compares each folder
     * name only against that first row.
     */
    private void collectWorlds() {
        VaultSaveData vault = VaultSaveData.get();
        class_310 mc = class_310.method_1551();

        // Current live world first
        if (inGame && mc.field_1687 != null) {
            // With no method_1576 result, the literal "Current World" becomes the cache key, so it
            // is stored and listed like any other world name.
            String cur = mc.method_1576() != null
                    ? VaultPackets.worldName(mc.method_1576())
                    : "Current World";
            // The live balance comes from the HUD counter and is written into the cache, which
            // also saves the file each time the screen opens in game.
            long liveBalance = CurrencyHudRenderer.currentCoins;
            vault.updateWorldBalance(cur, liveBalance);
            worldRows.add(new WorldRow(cur, liveBalance, true));
        }

        // Saved world folders
        try {
            // Save folders are looked up under the same field_1697 directory that holds the vault
            // file.
            File savesDir = new File(mc.field_1697, "saves");
            if (savesDir.exists() && savesDir.isDirectory()) {
                // listFiles can return null on failure, hence the null check. Sorting gives a
                // stable order by path, so row indexes don't shift between openings.
                File[] dirs = savesDir.listFiles(File::isDirectory);
                if (dirs != null) {
                    Arrays.sort(dirs);
                    for (File d : dirs) {
                        String name = d.getName();
                        // Skips a folder whose name matches the live row, so the current world is
                        // not listed twice.
                        if (!inGame || worldRows.isEmpty()
                                || !worldRows.get(0).worldName.equals(name))
                            worldRows.add(new WorldRow(name, vault.getLastWorldBalance(name), false));
                    }
                }
            }
        } catch (Exception ignored) {}

        // Also worlds seen before but not in saves/ folder (e.g. deleted worlds)
        for (String known : vault.getKnownWorlds()) {
            // Any cached name not yet shown as a live or folder row gets a row marked deleted, so
            // its cached balance and pending amounts stay reachable.
            boolean found = worldRows.stream().anyMatch(r -> r.worldName.equals(known));
            if (!found) {
                WorldRow deletedRow = new WorldRow(known, vault.getLastWorldBalance(known), false);
                deletedRow.deleted = true;
                worldRows.add(deletedRow);
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Rendering
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float td) {
        // Dim full-screen overlay
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC000814);

        // Recomputed every frame from the current size, matching the values used in method_25426
        // and method_25402.
        int px = (this.field_22789 - PANEL_W) / 2;
        int py = (this.field_22790 - PANEL_H) / 2;
        int listTop = py + HEADER_H;
        int listBot = listTop + LIST_H;
        int footTop = listBot;

        // ── Main panel ───────────────────────────────────────────────────────
        ctx.method_25294(px, py, px + PANEL_W, py + PANEL_H, C_BG);
        drawBorder(ctx, px, py, PANEL_W, PANEL_H, C_BORDER);

        // ── Header ───────────────────────────────────────────────────────────
        ctx.method_25294(px, py, px + PANEL_W, py + HEADER_H, C_HEADER);
        // Centring on half the screen width also centres on the panel, because the panel itself is
        // centred.
        ctx.method_27534(this.field_22793,
                class_2561.method_43470("◈  T R E A S U R Y   V A U L T  ◈").method_27692(class_124.field_1065),
                this.field_22789 / 2, py + 8, 0xFFFFFFFF);

        VaultSaveData vault = VaultSaveData.get();
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Vault Balance:  ◈ " + formatCoins(vault.getVaultBalance()) + " coins"),
                px + 16, py + 27, C_GOLD);

        // § codes colour the text: §a is green for a live session, §e is yellow otherwise.
        String mode = inGame ? "§a● Live" : "§e● Offline";
        ctx.method_27535(this.field_22793, class_2561.method_43470(mode), px + PANEL_W - 68, py + 27, 0xFFFFFFFF);

        // ── Column headers ───────────────────────────────────────────────────
        int colY = py + HEADER_H - 20;
        ctx.method_25294(px, colY - 1, px + PANEL_W, colY, C_DIVIDER);
        ctx.method_25294(px, py + HEADER_H - 1, px + PANEL_W, py + HEADER_H, C_DIVIDER);
        ctx.method_27535(this.field_22793, class_2561.method_43470("World"),         px + 16,  colY + 5, C_MUTED);
        ctx.method_27535(this.field_22793, class_2561.method_43470("Balance"),       px + 242, colY + 5, C_MUTED);
        // Placed at PANEL_W-122, just right of the deposit button's x of PANEL_W-124.
        ctx.method_27535(this.field_22793, class_2561.method_43470("Dep    Wth"),    px + PANEL_W - 122, colY + 5, C_MUTED);

        // ── World list (scissored) ───────────────────────────────────────────
        ctx.method_44379(px + 1, listTop, px + PANEL_W - 1, listBot);
        for (int i = 0; i < worldRows.size(); i++) {
            WorldRow row  = worldRows.get(i);
            // Example: row 2 with scrollOffset 30 sits at listTop+56-30 = listTop+26.
            int ry = listTop + i * ROW_H - scrollOffset;
            // Rows entirely outside the list are skipped. Partly visible ones are drawn and cut
            // off by the scissored region, which ends at method_44380.
            if (ry + ROW_H <= listTop || ry >= listBot) continue; // clip outside view

            // Zebra
            if (i % 2 == 0) ctx.method_25294(px + 1, ry, px + PANEL_W - 1, ry + ROW_H, C_ROW_EVEN);
            // Hover
            boolean rowHov = mx > px + 1 && mx < px + PANEL_W - 1 && my >= ry && my < ry + ROW_H;
            if (rowHov) ctx.method_25294(px + 1, ry, px + PANEL_W - 1, ry + ROW_H, C_ROW_HOV);

            // World name
            String label = row.isCurrent ? "§a►§r " + row.worldName + " §7(current)"
                    : "  " + row.worldName + (row.deleted ? " §8(deleted?)" : "");
            ctx.method_27535(this.field_22793, class_2561.method_43470(label),
                    px + 12, ry + 10, row.isCurrent ? C_GREEN : C_TEXT);

            // Balance + pending indicator
            long pending = vault.getPendingDeposit(row.worldName) + vault.getPendingWithdraw(row.worldName);
            // The balance comes from the VaultSaveData cache, not row.balance. The hourglass shows
            // while any deposit or withdrawal for that world is still staged.
            String bal = "◈ " + formatCoins(vault.getLastWorldBalance(row.worldName))
                    + (pending > 0 ? " §6⏳" : "");
            ctx.method_27535(this.field_22793, class_2561.method_43470(bal), px + 242, ry + 10, C_GOLD);

            // ── Per-row Deposit / Withdraw buttons ────────────────────────
            int depX = px + PANEL_W - MINI_W * 2 - 12;  // 112+12 from right edge
            // The deposit button ends 68 pixels from the right edge and the withdraw button starts
            // 60 from it, leaving an 8-pixel gap between them.
            int wthX = px + PANEL_W - MINI_W - 4;       // 56+4  from right edge
            // Centres the 18-pixel button in the 28-pixel row: (28-18)/2 = 5.
            int btnY = ry + (ROW_H - MINI_H) / 2;

            // Uses the same isOver test as method_25402, so the hover highlight matches what a
            // click will hit.
            boolean depHov = isOver(mx, my, depX, btnY, MINI_W, MINI_H);
            boolean wthHov = isOver(mx, my, wthX, btnY, MINI_W, MINI_H);

            ctx.method_25294(depX, btnY, depX + MINI_W, btnY + MINI_H, depHov ? C_HOV_DEP : C_DEP);
            drawBorder(ctx, depX, btnY, MINI_W, MINI_H, C_BORDER);
            ctx.method_27534(this.field_22793, class_2561.method_43470("Deposit"),
                    depX + MINI_W / 2, btnY + 5, C_BTN_TXT);

            ctx.method_25294(wthX, btnY, wthX + MINI_W, btnY + MINI_H, wthHov ? C_HOV_WTH : C_WTH);
            drawBorder(ctx, wthX, btnY, MINI_W, MINI_H, C_BORDER);
            ctx.method_27534(this.field_22793, class_2561.method_43470("Withdraw"),
                    wthX + MINI_W / 2, btnY + 5, C_BTN_TXT);
        }
        ctx.method_44380();

        // Scroll bar
        int totalH = worldRows.size() * ROW_H;
        // The bar appears only when the rows overflow, so maxScroll is positive here. Example with
        // 10 rows: totalH=280, thumbH=max(16,26896/280)=96, maxScroll=116, and scrollOffset 58
        // gives thumbY=listTop+58*68/116=listTop+34.
        if (totalH > LIST_H) {
            int thumbH = Math.max(16, LIST_H * LIST_H / totalH);
            int maxScroll = totalH - LIST_H;
            int thumbY = listTop + scrollOffset * (LIST_H - thumbH) / maxScroll;
            ctx.method_25294(px + PANEL_W - 5, listTop, px + PANEL_W - 3, listBot, 0x33FFFFFF);
            ctx.method_25294(px + PANEL_W - 5, thumbY, px + PANEL_W - 3, thumbY + thumbH, 0xBBAAAAAA);
        }

        // ── Footer ───────────────────────────────────────────────────────────
        ctx.method_25294(px, footTop, px + PANEL_W, footTop + 1, C_BORDER);
        ctx.method_25294(px, footTop + 1, px + PANEL_W, py + PANEL_H - 1, C_FOOTER);

        int widgetY = listBot + 16;  // amount field & Close button
        // Amount label — left side
        ctx.method_27535(this.field_22793, class_2561.method_43470("Amount:"), px + 16, widgetY + 6, C_MUTED);

        // super draws last, so the amount field and Close button appear on top of the panel fills.
        super.method_25394(ctx, mx, my, td);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Input
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // Only button 0 can trigger the row buttons; other buttons go straight to super.
        if (button == 0) {
            int px = (this.field_22789 - PANEL_W) / 2;
            int listTop = (this.field_22790 - PANEL_H) / 2 + HEADER_H;
            int listBot = listTop + LIST_H;

            // Clicks above or below the list band are ignored, so button parts hidden under the
            // header or footer of a partly scrolled row can't be hit.
            if (my >= listTop && my < listBot) {
                for (int i = 0; i < worldRows.size(); i++) {
                    int ry  = listTop + i * ROW_H - scrollOffset;
                    int btnY = ry + (ROW_H - MINI_H) / 2;
                    int depX = px + PANEL_W - MINI_W * 2 - 12;
                    int wthX = px + PANEL_W - MINI_W - 4;
                    // First picks the row under the cursor; the isOver checks then test x and the
                    // button's inset height.
                    if (my < ry || my >= ry + ROW_H) continue;
                    if (isOver((int) mx, (int) my, depX, btnY, MINI_W, MINI_H)) {
                        onDeposit(i); return true;
                    }
                    if (isOver((int) mx, (int) my, wthX, btnY, MINI_W, MINI_H)) {
                        onWithdraw(i); return true;
                    }
                }
            }
        }
        // Clicks not used by a row button reach super, which handles the amount field and the
        // Close button.
        return super.method_25402(mx, my, button);
    }

    @Override
    public boolean method_25401(double mx, double my, double hAmt, double vAmt) {
        int maxScroll = Math.max(0, worldRows.size() * ROW_H - LIST_H);
        // Positive vAmt scrolls up, 28 pixels per unit. Example with 8 rows: the limit is
        // 224-164=60, and offset 40 with vAmt -1 gives 68, clamped to 60.
        scrollOffset  = (int) Math.max(0, Math.min(maxScroll, scrollOffset - vAmt * ROW_H));
        return true;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Deposit / Withdraw per row
    // ─────────────────────────────────────────────────────────────────────────

    private void onDeposit(int idx) {
        // Empty or non-numeric text parses to -1, so it is rejected along with zero and negatives.
        long amount = parseAmount(); if (amount <= 0) return;
        WorldRow row = worldRows.get(idx);
        VaultSaveData vault = VaultSaveData.get();

        if (inGame && row.isCurrent) {
            // Checked against the cached treasury, not the server's. A shortfall just returns with
            // no message.
            if (vault.getLastWorldBalance(row.worldName) < amount) return; // treasury check client-side
            ClientPlayNetworking.send(new VaultPackets.VaultDepositPayload(amount));
            // The cache is changed right after sending, without waiting for a server reply, so the
            // new numbers show at once.
            vault.onImmediateDeposit(row.worldName, amount);
        } else {
            // The result is ignored. stageDeposit refuses amounts above lastBalance minus what is
            // already staged, and then nothing changes.
            vault.stageDeposit(row.worldName, amount);
        }
        // Only refreshes the row's snapshot; drawing reads the cache directly.
        row.balance = vault.getLastWorldBalance(row.worldName);
    }

    private void onWithdraw(int idx) {
        long amount = parseAmount(); if (amount <= 0) return;
        WorldRow row = worldRows.get(idx);
        VaultSaveData vault = VaultSaveData.get();

        if (inGame && row.isCurrent) {
            // A live withdrawal needs the vault to cover the full amount; otherwise nothing is
            // sent.
            if (vault.getVaultBalance() < amount) return;
            ClientPlayNetworking.send(new VaultPackets.VaultWithdrawPayload(amount));
            vault.onImmediateWithdraw(row.worldName, amount);
        } else {
            // stageWithdraw takes the amount out of the vault at once and refuses when the vault
            // is too small. Its result is ignored here.
            vault.stageWithdraw(row.worldName, amount);
        }
        row.balance = vault.getLastWorldBalance(row.worldName);
    }

    private long parseAmount() {
        // Values too large for a long also throw NumberFormatException, so they come back as -1.
        try { return Long.parseLong(amountField.method_1882().trim()); }
        catch (NumberFormatException e) { return -1; }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────

    private static boolean isOver(int mx, int my, int x, int y, int w, int h) {
        // Ranges are half-open, so two touching boxes never both match on their shared edge.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    private static String formatCoins(long coins) {
        // Example: 3_400_000 gives "3.4M". From 1_000 up, digits are grouped by the default
        // locale, for example 1234 becomes "1,234" where the comma is the separator.
        if (coins >= 1_000_000) return String.format("%.1fM", coins / 1_000_000.0);
        if (coins >= 1_000)     return String.format("%,d", coins);
        return String.valueOf(coins);
    }

    /**
     * Draws a 1-pixel outline inside the w×h box as four fills: top, bottom, left, right.
     */
    private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x,       y,       x + w, y + 1,   color);
        ctx.method_25294(x,       y+h-1,   x + w, y + h,   color);
        ctx.method_25294(x,       y,       x + 1, y + h,   color);
        ctx.method_25294(x+w-1,   y,       x + w, y + h,   color);
    }

    @Override public boolean method_25421() { return false; }
    /**
     * The Close button's callback calls this, and it passes parent to method_1507.
     */
    @Override public void    method_25419() { class_310.method_1551().method_1507(parent); }

    // ─────────────────────────────────────────────────────────────────────────

    private static class WorldRow {
        final String  worldName;
        /**
         * A snapshot taken when the row is built and refreshed after each deposit or withdrawal.
         */
        long          balance;
        final boolean isCurrent;
        /**
         * Set only after construction, in collectWorlds, for cached names that have no save
         * folder.
         */
        boolean       deleted; // known to the vault but missing from saves/
        WorldRow(String worldName, long balance, boolean isCurrent) { this.worldName=worldName; this.balance=balance; this.isCurrent=isCurrent; }
    }
}

/*
 * Exercises the pawnshop, stock market, coins, betting and scratch-off ticket end to end through
 * FabricHost, with client and server joined in one host. Each @Test hands this class's name and a
 * job name to HostClassLoader.run, and the job names match the public static methods below. Every
 * job calls start first, then drives the client by clicking widgets, typing keys and sending
 * payloads, and calls FabricHost.tick so the server handles what was sent. It then checks server
 * state, such as PlayerCurrencyManager, StockMarketManager and BettingManager, and client state,
 * such as the open screen, drawn text and action-bar messages.
 */
package net.cyriria.tutorialmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.cyriria.tutorialmod.betting.BetType;
import net.cyriria.tutorialmod.betting.BettingManager;
import net.cyriria.tutorialmod.currency.OreType;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.currency.StockMarketManager;
import net.cyriria.tutorialmod.entity.ModEntities;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.cyriria.tutorialmod.hud.CurrencyHudRenderer;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.cyriria.tutorialmod.screens.BettingMainScreen;
import net.cyriria.tutorialmod.screens.OreSelectionScreen;
import net.cyriria.tutorialmod.screens.PawnshopMainScreen;
import net.cyriria.tutorialmod.screens.ScratchOffScreen;
import net.cyriria.tutorialmod.screens.StockMarketScreen;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.host.FabricHost;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** The economy's jobs, each in a fresh host (client and server joined) with the mixins applied. */
class EconomyTest {
    @Test void rightClickingThePawnshopGuyOpensTheMenu() throws Exception { run("pawnshopMenu"); }
    @Test void oreSelectionListsTheOresAndOpensAChart() throws Exception { run("oreSelection"); }
    @Test void sellingCreditsCoinsAndRefreshesTheChart() throws Exception { run("selling"); }
    @Test void eachNewDayMovesThePricesBySoldVolume() throws Exception { run("newDay"); }
    @Test void coinsMarketAndBetsArePerPlayerAndSurviveARestart() throws Exception { run("coins"); }
    @Test void bettingScreenPlacesOneBetAtATime() throws Exception { run("bettingScreen"); }
    @Test void aCompletedBetPaysTheMultiplier() throws Exception { run("betCompletion"); }
    @Test void scratchOffTicketPaysByRevealedRecipeSquares() throws Exception { run("scratchOff"); }

    private static void run(String job) throws Exception {
        // Renaming a job method means renaming the string passed by its @Test too.
        HostClassLoader.run(EconomyTest.class.getName(), job);
    }

    // ── Jobs (run inside the host's class loader) ─────────────────────────────

    public static void pawnshopMenu() {
        class_3222 player = start(42);
        // The guy is freshly spawned by the helper, and the interact result must be field_5812.
        assertEquals(class_1269.field_5812, rightClickPawnshopGuy(player));
        assertInstanceOf(PawnshopMainScreen.class, screen());
        // labels trims each widget's text, so padded button captions still compare equal.
        assertEquals(List.of("Sell Your Ores Now!", "Bets!", "Close"), labels());
        click("Close");
        assertNull(screen());
    }

    public static void oreSelection() {
        class_3222 player = start(42);
        rightClickPawnshopGuy(player);
        click("Sell Your Ores Now!");
        assertInstanceOf(OreSelectionScreen.class, screen());
        StockMarketManager stocks = StockMarketManager.getOrCreate(FabricHost.world());
        List<class_339> buttons = screen().children();
        // There is one button per OreType plus one more, and button i belongs to the ore whose
        // ordinal is i. The tooltip loop and the DIAMOND click both rely on that order.
        assertEquals(OreType.values().length + 1, buttons.size());
        for (OreType ore : OreType.values()) {
            // The tooltip is the ore name, a newline, then the price with two decimals, so a price
            // of 12.5 shows as 12.50.
            assertEquals(ore.name() + "\n§6Price: " + String.format("%.2f", stocks.getCurrentPrice(ore.getId())) + " coins",
                    buttons.get(ore.ordinal()).getTooltip().message().getString());
        }
        click(buttons.get(OreType.DIAMOND.ordinal()));
        assertInstanceOf(StockMarketScreen.class, screen());
        // The 42 is the balance given by start(42).
        assertTrue(drawn().containsAll(List.of("§eDIAMOND", "§6Your coins: §f42")));
        // The coin count lies clear of the buttons, which are drawn over the panel.
        class_332 frame = FabricHost.client().render(0, 0);
        // textBounds runs parallel to texts, each entry holding x, y and width; the text's height
        // is taken as 9 below.
        int[] coins = frame.textBounds.get(frame.texts.indexOf("§6Your coins: §f42"));
        for (class_339 button : screen().children()) {
            // The rectangles overlap only if each starts before the other ends on both axes. The
            // button's caption is the failure message.
            assertFalse(coins[0] < button.getX() + button.getWidth() && button.getX() < coins[0] + coins[2]
                    && coins[1] < button.getY() + button.getHeight() && button.getY() < coins[1] + 9, button.getMessage().getString());
        }
    }

    public static void selling() {
        class_3222 player = start(0);
        // Ten of class_1802.field_8620 are given, the item the iron chart sells, as the count
        // checks below show.
        player.method_31548().method_7394(new class_1799(class_1802.field_8620, 10));
        StockMarketManager stocks = StockMarketManager.getOrCreate(FabricHost.world());
        // The price is read once, before any sale, and both payouts below are computed from it. A
        // sale must therefore leave the day's price unchanged.
        double price = stocks.getCurrentPrice("iron");
        StockMarketScreen chart = openChart(player, OreType.IRON);
        List<Double> history = stocks.getPriceHistory().get("iron");
        // High and Low are the maximum and minimum of the whole iron history, with two decimals.
        assertTrue(drawn().containsAll(List.of("§fCurrent: §6" + String.format("%.2f", price) + " coins",
                "§aHigh: " + String.format("%.2f", history.stream().mapToDouble(d -> d).max().orElseThrow()),
                "§cLow: " + String.format("%.2f", history.stream().mapToDouble(d -> d).min().orElseThrow()))));

        click("Sell 1");
        // The click only sends a request, so one tick runs before the server's results are
        // checked.
        FabricHost.tick(1);
        // The payout is the rounded price, at least 1: a price of 0.4 still pays 1, and 12.6 pays
        // 13.
        long coins = Math.max(1, Math.round(price));
        assertEquals(9, count(player, class_1802.field_8620));
        assertEquals(coins, PlayerCurrencyManager.getCurrency(player));
        assertEquals(coins, CurrencyHudRenderer.currentCoins);
        // The open chart is refreshed in place, not replaced by a new screen.
        assertSame(chart, screen());
        assertTrue(drawn().contains("§6Your coins: §f" + coins));

        click("Sell All");
        FabricHost.tick(1);
        // Sell All rounds once over the remaining nine: a price of 2.4 pays round(21.6) = 22, not
        // 9 × 2 = 18.
        coins += Math.max(1, Math.round(price * 9));
        assertEquals(0, count(player, class_1802.field_8620));
        assertEquals(coins, PlayerCurrencyManager.getCurrency(player));
        // The day's volume counts all ten units, across both sales.
        assertEquals(10, stocks.getDailySoldVolume().get("iron"));

        click("Sell 1");
        FabricHost.tick(1);
        // With nothing left, Sell 1 pays nothing and leaves the volume at 10.
        assertEquals(coins, PlayerCurrencyManager.getCurrency(player));
        assertEquals(10, stocks.getDailySoldVolume().get("iron"));
    }

    public static void newDay() {
        class_3222 player = start(0);
        StockMarketManager stocks = StockMarketManager.getOrCreate(FabricHost.world());
        // iron 30: pressure 3 (hard drop); coal 50: pressure 1 (moderate); diamond 1: 0.5 (light); copper 1: 0.06
        // (minimal); the other ores sold nothing and rise.
        Map<String, double[]> factors = new HashMap<>();
        // Every ore defaults to the no-sale range of 1.05 to 1.90 times the old price; the four
        // sold ores then get their own ranges.
        for (OreType ore : OreType.values()) factors.put(ore.getId(), new double[] {1.05, 1.90});
        factors.put("iron", new double[] {0.0, 0.50});
        factors.put("coal", new double[] {0.35, 0.85});
        factors.put("diamond", new double[] {0.70, 1.05});
        factors.put("copper", new double[] {0.85, 1.09});
        stocks.recordSale("iron", 30);
        stocks.recordSale("coal", 50);
        stocks.recordSale("diamond", 1);
        stocks.recordSale("copper", 1);
        // Copied, so the baseline stays fixed once the day turns.
        Map<String, Double> before = new HashMap<>(stocks.getCurrentPrices());
        int historySize = stocks.getPriceHistory().get("iron").size();
        StockMarketScreen chart = openChart(player, OreType.IRON);
        // A second player who opened nothing, to check that the new prices reach every player.
        class_3222 other = FabricHost.spawnPlayer("Other");

        // nextDay(1) sets the time to 24000 and runs one tick.
        nextDay(1);
        for (OreType ore : OreType.values()) {
            double old = before.get(ore.getId());
            double now = stocks.getCurrentPrice(ore.getId());
            double[] f = factors.get(ore.getId());
            // Bounds are the factor range times the old price, each clamped to the ore's limits,
            // with 0.01 slack for rounding. For example, iron at 10 must land between clamp(0) and
            // clamp(5).
            assertTrue(now >= clamp(ore, old * f[0]) - 0.01 && now <= clamp(ore, old * f[1]) + 0.01,
                    ore + ": " + old + " -> " + now);
            // The volume is back to 0 for every ore after the new day.
            assertEquals(0, stocks.getDailySoldVolume().get(ore.getId()));
        }
        // One day adds exactly one history entry.
        assertEquals(historySize + 1, stocks.getPriceHistory().get("iron").size());
        assertSame(chart, screen());
        assertTrue(drawn().contains("§fCurrent: §6" + String.format("%.2f", stocks.getCurrentPrice("iron")) + " coins"));
        // The other player's payload holds the new history and prices and its own 0 coins.
        assertTrue(other.networkHandler.received.contains(
                new ModPackets.OpenPawnshopPayload(stocks.getPriceHistory(), stocks.getCurrentPrices(), 0)));

        // After nineteen more days, each history must hold exactly HISTORY_SIZE entries. Prices
        // stay within the floor and ceiling whatever the random moves.
        for (int day = 2; day <= 20; day++) nextDay(day);
        for (OreType ore : OreType.values()) {
            assertEquals(StockMarketManager.HISTORY_SIZE, stocks.getPriceHistory().get(ore.getId()).size());
            double now = stocks.getCurrentPrice(ore.getId());
            // clamp(ore, 0) gives the floor and clamp(ore, MAX_VALUE) the ceiling: with a base of
            // 2.0 that is 0.1 to 2000, with 0.005 slack.
            assertTrue(now >= clamp(ore, 0) - 0.005 && now <= clamp(ore, Double.MAX_VALUE) + 0.005, ore + ": " + now);
        }
    }

    public static void coins() {
        class_3222 player = start(0);
        class_3222 other = FabricHost.spawnPlayer("Other");
        PlayerCurrencyManager.addCurrency(player, 50);
        PlayerCurrencyManager.addCurrency(other, 5);
        // The removal of 6 from 5 fails and changes nothing, and adding −100 stops at 0 rather
        // than going negative.
        assertFalse(PlayerCurrencyManager.removeCurrency(other, 6));
        assertEquals(5, PlayerCurrencyManager.getCurrency(other));
        PlayerCurrencyManager.addCurrency(other, -100);
        assertEquals(0, PlayerCurrencyManager.getCurrency(other));
        // The other player's changes leave this player's 50 untouched.
        assertEquals(50, PlayerCurrencyManager.getCurrency(player));

        // syncCoins pushes the balance to the client, where the HUD then draws "50".
        BettingPackets.syncCoins(player);
        assertTrue(FabricHost.client().render(0, 0).texts.contains("50"));

        // The market and the bets are saved with the coins; the day's price update is not repeated.
        ClientPlayNetworking.send(new BettingPackets.PlaceBetPayload("TAME_WOLF", 20));
        FabricHost.tick(1);
        Map<String, List<Double>> history = StockMarketManager.getOrCreate(FabricHost.world()).getPriceHistory();
        FabricHost.restartServer();
        // The player is fetched again from FabricHost after the restart instead of reusing the old
        // reference.
        assertEquals(30, PlayerCurrencyManager.getCurrency(FabricHost.player()));
        assertEquals(history, StockMarketManager.getOrCreate(FabricHost.world()).getPriceHistory());
        // The bet comes back equal in every field: type, wager 20, and the two trailing values 0
        // and 1.
        assertEquals(new BettingManager.ActiveBet(BetType.TAME_WOLF, 20, 0, 1), activeBet(FabricHost.player()));
    }

    public static void bettingScreen() {
        // 3 coins is below the wager field's default of "5".
        class_3222 player = start(3);
        ServerPlayNetworking.send(player, new BettingPackets.OpenBettingPayload(3));
        assertInstanceOf(BettingMainScreen.class, screen());
        assertEquals("5", wagerField().method_1882());
        // Button captions carry the multiplier, here ×3, and must match exactly, emoji and spacing
        // included.
        click("🎲  Hatch Chicken  (×3)");
        FabricHost.tick(1);
        // The refused bet reports on the action bar and keeps all 3 coins.
        assertEquals("§cNot enough coins!", lastActionBar());
        assertEquals(3, PlayerCurrencyManager.getCurrency(player));

        // This time the screen is reached through the pawnshop menu's Bets! button rather than a
        // payload.
        rightClickPawnshopGuy(player);
        click("Bets!");
        click(wagerField());
        // keyPressed with 259 turns the field's "5" into an empty string.
        screen().keyPressed(259, 0, 0);
        assertEquals("", wagerField().method_1882());
        // An empty wager still places a bet. The screen closes, 1 coin is taken (3 → 2) and one
        // class_1802.field_8803 is given, so an empty field counts as a wager of 1.
        click("🎲  Hatch Chicken  (×3)");
        assertNull(screen());
        FabricHost.tick(1);
        assertEquals(2, PlayerCurrencyManager.getCurrency(player));
        assertEquals(1, count(player, class_1802.field_8803));
        assertEquals(BetType.HATCH_CHICKEN, activeBet(player).type());
        assertEquals(1, activeBet(player).wager());
        assertTrue(player.chatMessages.get(player.chatMessages.size() - 1).getString().startsWith("§a🎲 Bet placed!"));

        // The screen opens directly from a payload with 2 coins; the field is cleared and "0"
        // typed.
        ServerPlayNetworking.send(player, new BettingPackets.OpenBettingPayload(2));
        click(wagerField());
        screen().keyPressed(259, 0, 0);
        screen().charTyped('0', 0);
        click("🎲  Tame a Wolf  (×4)");
        FabricHost.tick(1);
        // The refusal is about the bet already running, not the zero amount, and coins and bet
        // stay as they were.
        assertEquals("§cYou already have an active bet! Resolve it first.", lastActionBar());
        assertEquals(2, PlayerCurrencyManager.getCurrency(player));
        assertEquals(BetType.HATCH_CHICKEN, activeBet(player).type());
    }

    public static void betCompletion() {
        class_3222 player = start(10);
        // All 10 coins go on HATCH_FOUR_CHICKENS, and placing the bet hands out four
        // class_1802.field_8803.
        ClientPlayNetworking.send(new BettingPackets.PlaceBetPayload("HATCH_FOUR_CHICKENS", 10));
        FabricHost.tick(1);
        assertEquals(4, count(player, class_1802.field_8803));
        // An event of another type leaves the progress at 0, as the first check in the loop shows.
        BettingPackets.handleBetEvent(player, BetType.TAME_WOLF, FabricHost.server());
        for (int step = 1; step <= 3; step++) {
            BettingPackets.handleBetEvent(player, BetType.HATCH_FOUR_CHICKENS, FabricHost.server());
            // Each matching event adds 1; after three, the bet is still open and the coins stay at
            // 0.
            assertEquals(step, activeBet(player).progress());
        }
        assertEquals(0, PlayerCurrencyManager.getCurrency(player));
        // The fourth event completes it: a 10-coin wager pays 100. The HUD and action bar show the
        // win and the bet is removed.
        BettingPackets.handleBetEvent(player, BetType.HATCH_FOUR_CHICKENS, FabricHost.server());
        assertEquals(100, PlayerCurrencyManager.getCurrency(player));
        assertEquals(100, CurrencyHudRenderer.currentCoins);
        assertFalse(BettingManager.getOrCreate(FabricHost.server()).getActiveBet(player.method_5667()).isPresent());
        assertEquals("§6You won 100 coins! 🎉", lastActionBar());
    }

    public static void scratchOff() {
        class_3222 player = start(5);
        // A 3-wide, 1-high shaped recipe of three class_1802.field_8477 ingredients is added to
        // the server's recipes; the ticket's squares are checked against it.
        class_2371<class_1856> diamonds = class_2371.method_10213(3, class_1856.ofItems(class_1802.field_8477));
        FabricHost.server().method_3772().add(new class_8786<>(class_2960.method_60654("minecraft:emerald_from_diamonds"),
                new class_1869(3, 1, diamonds, new class_1799(class_1802.field_8687))));
        ServerPlayNetworking.send(player, new BettingPackets.OpenBettingPayload(5));
        // The ticket costs all 5 coins and lands in slot 0.
        click("🎟  Craft-Off Ticket");
        FabricHost.tick(1);
        assertEquals(0, PlayerCurrencyManager.getCurrency(player));
        class_1799 ticket = player.method_31548().method_5438(0);
        assertEquals("tutorialmod:scratch_off_ticket", class_7923.field_41178.method_10221(ticket.method_7909()).toString());
        // The ticket stores recipeMask, a 9-bit mask over the 3×3 grid with bit i for square i,
        // and slotItems, nine item ids.
        class_2487 data = ticket.<class_9279>method_57824(class_9334.field_49628).method_57461();
        int recipeMask = data.method_10550("recipeMask");
        List<Integer> recipeSquares = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String item = data.method_10554("slotItems", 8).method_10608(i);
            assertFalse(item.equals("minecraft:air"));
            // For example, a mask of 0b000000111 marks squares 0, 1 and 2.
            if ((recipeMask & (1 << i)) != 0) {
                recipeSquares.add(i);
                assertEquals("minecraft:diamond", item);
            }
        }
        assertEquals(3, recipeSquares.size());
        // Three sorted squares whose last is the first plus 2 are three consecutive squares, such
        // as 3, 4, 5.
        assertEquals(recipeSquares.get(0) + 2, recipeSquares.get(2));

        // Using the main-hand ticket opens the scratch screen on the client.
        FabricHost.useItem(FabricHost.client().field_1724, class_1268.field_5808);
        assertInstanceOf(ScratchOffScreen.class, screen());
        // Centre of square 0 in screen coordinates; with a width of 400, column 0 is at 200 − 170
        // + 73 = 103 and column 2 at 183.
        int left = screen().field_22789 / 2 - 170 + 55 + 18;
        int top = screen().field_22790 / 2 - 120 + 65 + 18;
        for (int i : recipeSquares) {
            // Square i maps to column i % 3 and row i / 3, 40 pixels apart; press and release
            // reveal it.
            screen().method_25402(left + (i % 3) * 40, top + (i / 3) * 40, 0);
            screen().method_25406(left + (i % 3) * 40, top + (i / 3) * 40, 0);
        }
        // Revealing only the three recipe squares offers 100.00.
        assertTrue(drawn().contains("Cash out for: §a100.00"));
        click("Cash out for: §a100.00");
        FabricHost.tick(1);
        assertEquals(100, PlayerCurrencyManager.getCurrency(player));
        // Cashing out pays 100 and empties slot 0.
        assertTrue(player.method_31548().method_5438(0).method_7960());

        // The stack read earlier is put back into slot 0, and its data must now mark it used.
        player.method_31548().method_5447(0, ticket);
        FabricHost.runCommand(player, "tooltip");
        assertEquals("§c[USED]", player.chatMessages.get(player.chatMessages.size() - 1).getString());
        FabricHost.useItem(FabricHost.client().field_1724, class_1268.field_5808);
        assertNull(screen());
        assertEquals("§cThis ticket has already been used!", lastActionBar());
        // A forged cash-out for slot 0 claiming all nine squares pays nothing for the used ticket.
        ClientPlayNetworking.send(new BettingPackets.CashOutScratchPayload(0x1FF, 0));
        FabricHost.tick(1);
        assertEquals(100, PlayerCurrencyManager.getCurrency(player));

        // A ticket used from the off hand is cashed out from the off hand.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8477));
        ServerPlayNetworking.send(player, new BettingPackets.OpenBettingPayload(100));
        click("🎟  Craft-Off Ticket");
        FabricHost.tick(1);
        player.method_31548().method_5447(40, player.method_31548().method_5441(1));
        FabricHost.useItem(FabricHost.client().field_1724, class_1268.field_5810);
        data = player.method_6079().<class_9279>method_57824(class_9334.field_49628).method_57461();
        for (int i = 0; i < 9; i++) {
            if ((data.method_10550("recipeMask") & (1 << i)) != 0) {
                screen().method_25402(left + (i % 3) * 40, top + (i / 3) * 40, 0);
            }
        }
        assertTrue(drawn().contains("Cash out for: §a100.00"));
        click("Cash out for: §a100.00");
        FabricHost.tick(1);
        // 100 − 5 for the ticket + 100 payout = 195.
        assertEquals(195, PlayerCurrencyManager.getCurrency(player));
        assertTrue(player.method_6079().method_7960());
        // The field_8477 count stays 1, so the cash-out neither touched slot 0 nor consumed its
        // stack.
        assertEquals(1, count(player, class_1802.field_8477));

        // A cash-out that claims every square revealed, decoys too, crafts nothing and pays nothing.
        ServerPlayNetworking.send(player, new BettingPackets.OpenBettingPayload(195));
        click("🎟  Craft-Off Ticket");
        FabricHost.tick(1);
        // The third ticket lands in slot 1 again. Claiming all nine squares (0x1FF) for it leaves
        // 195 − 5 = 190 and still uses up the ticket.
        ClientPlayNetworking.send(new BettingPackets.CashOutScratchPayload(0x1FF, 1));
        FabricHost.tick(1);
        assertEquals(190, PlayerCurrencyManager.getCurrency(player));
        assertTrue(player.method_31548().method_5438(1).method_7960());
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    /** Starts the host with the player holding the coins; closes the menu that the first day's prices opened. */
    private static class_3222 start(long coins) {
        FabricHost.start();
        FabricHost.client().method_1507(null);
        // setCurrency overwrites whatever balance the host began with.
        PlayerCurrencyManager.setCurrency(FabricHost.player(), coins);
        return FabricHost.player();
    }

    private static class_1269 rightClickPawnshopGuy(class_3222 player) {
        // A new guy is spawned on every call, so repeated calls leave several in the world.
        PawnshopGuyEntity guy = new PawnshopGuyEntity(ModEntities.PAWNSHOP_GUY, FabricHost.world());
        FabricHost.world().method_8649(guy);
        return guy.interact(player, class_1268.field_5808);
    }

    private static StockMarketScreen openChart(class_3222 player, OreType ore) {
        rightClickPawnshopGuy(player);
        click("Sell Your Ores Now!");
        // Ore buttons follow OreType ordinals, as the oreSelection job checks.
        click(screen().children().get(ore.ordinal()));
        return assertInstanceOf(StockMarketScreen.class, screen());
    }

    private static void nextDay(int day) {
        // Day n starts at n × 24000, for example 72000 for day 3; one tick lets the market see the
        // change.
        FabricHost.world().setTimeOfDay(day * 24000L);
        FabricHost.tick(1);
    }

    private static double clamp(OreType ore, double price) {
        // The floor is 5% of the base price and the ceiling 1000 times it; a base of 4.0 bounds
        // prices to 0.2 through 4000.
        return Math.min(ore.getBasePrice() * 1000, Math.max(ore.getBasePrice() * 0.05, price));
    }

    private static class_437 screen() {
        return FabricHost.client().field_1755;
    }

    private static List<String> labels() {
        return screen().children().stream().map(w -> w.getMessage().getString().trim()).toList();
    }

    private static List<String> drawn() {
        return FabricHost.client().render(0, 0).texts;
    }

    private static void click(String label) {
        // Takes the first widget whose trimmed caption matches; if none does, it fails and lists
        // every caption on screen.
        click(screen().children().stream().filter(w -> w.getMessage().getString().trim().equals(label)).findFirst()
                .orElseThrow(() -> new AssertionError("No widget " + label + " in " + labels())));
    }

    private static void click(class_339 widget) {
        class_437 screen = screen();
        // Presses and releases at the widget's centre; x 100 with width 50 gives 125.
        double x = widget.getX() + widget.getWidth() / 2.0;
        double y = widget.getY() + widget.getHeight() / 2.0;
        screen.method_25402(x, y, 0);
        screen.method_25406(x, y, 0);
    }

    private static class_342 wagerField() {
        // Relies on the wager field being the betting screen's first child.
        return (class_342) screen().children().get(0);
    }

    private static int count(class_3222 player, class_1792 item) {
        int total = 0;
        // Sums the counts over every slot of the player's inventory, however the stacks are split.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == item) total += stack.method_7947();
        }
        return total;
    }

    private static BettingManager.ActiveBet activeBet(class_3222 player) {
        // Throws when the player has no active bet.
        return BettingManager.getOrCreate(FabricHost.server()).getActiveBet(player.method_5667()).orElseThrow();
    }

    /** The last action-bar message of the client's player (where BetResultPayload and the ticket show theirs). */
    private static String lastActionBar() {
        List<class_2561> messages = FabricHost.client().field_1724.actionBarMessages;
        // Fails with an index error if no action-bar message has been shown yet.
        return messages.get(messages.size() - 1).getString();
    }
}

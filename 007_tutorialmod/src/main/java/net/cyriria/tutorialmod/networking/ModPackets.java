/*
 * Defines the pawnshop's network messages and handles ore sales on the server. Each of the three
 * payload records carries an ID and a codec. registerServer registers these and installs a
 * receiver for SellOrePayload, which hands the work to handleSellOre on the server thread.
 * handleSellOre takes ore from the player's inventory, records the sale with StockMarketManager
 * and credits PlayerCurrencyManager. It then sends back the new balance and a fresh
 * OpenPawnshopPayload built from the market's prices and history.
 */
package net.cyriria.tutorialmod.networking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.cyriria.tutorialmod.currency.OreType;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.currency.StockMarketManager;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ModPackets {

    // ── Payload records ──────────────────────────────────────────────────────

    /** S→C: open the pawnshop menu with price history, current prices and player balance. */
    public record OpenPawnshopPayload(
            Map<String, List<Double>> history,
            Map<String, Double> currentPrices,
            long playerCoins
    ) implements class_8710 {

        public static final class_8710.class_9154<OpenPawnshopPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "open_pawnshop"));

        /**
         * Wire layout is the coin balance, the ore count, then for each ore its ID, current price,
         * history length and history values. Decode must read in exactly the order encode writes,
         * or every later field shifts.
         */
        public static final class_9139<class_2540, OpenPawnshopPayload> CODEC =
                new class_9139<>() {
                    @Override
                    public OpenPawnshopPayload decode(class_2540 buf) {
                        long coins = buf.readLong();
                        int numOres = buf.readInt();
                        // LinkedHashMap keeps ores in the order they arrived, so the client sees
                        // the same ordering the server's currentPrices map iterated in.
                        Map<String, List<Double>> hist = new LinkedHashMap<>();
                        Map<String, Double> current = new LinkedHashMap<>();
                        // A count of zero yields two empty maps, so the menu still opens with just
                        // the balance.
                        for (int i = 0; i < numOres; i++) {
                            String id = buf.method_10800(64);
                            double price = buf.readDouble();
                            current.put(id, price);
                            int histSize = buf.readInt();
                            List<Double> h = new ArrayList<>();
                            for (int j = 0; j < histSize; j++) h.add(buf.readDouble());
                            hist.put(id, h);
                        }
                        return new OpenPawnshopPayload(hist, current, coins);
                    }

                    @Override
                    public void encode(class_2540 buf, OpenPawnshopPayload value) {
                        buf.method_52974(value.playerCoins());
                        buf.method_53002(value.currentPrices().size());
                        // Only ores present in currentPrices are sent. History for any other ID is
                        // dropped, and an ore with no history is written with length 0.
                        value.currentPrices().forEach((id, price) -> {
                            buf.method_10814(id);
                            buf.method_52940(price);
                            List<Double> h = value.history().getOrDefault(id, List.of());
                            buf.method_53002(h.size());
                            h.forEach(buf::method_52940);
                        });
                    }
                };

        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /** S→C: update player's coin balance display. */
    public record CurrencyUpdatePayload(long coins) implements class_8710 {

        public static final class_8710.class_9154<CurrencyUpdatePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "currency_update"));

        public static final class_9139<class_2540, CurrencyUpdatePayload> CODEC =
                new class_9139<>() {
                    @Override public CurrencyUpdatePayload decode(class_2540 buf) {
                        return new CurrencyUpdatePayload(buf.readLong());
                    }
                    @Override public void encode(class_2540 buf, CurrencyUpdatePayload v) {
                        buf.method_52974(v.coins());
                    }
                };

        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /** C→S: player requests to sell ore. */
    public record SellOrePayload(String oreId, boolean sellAll) implements class_8710 {

        public static final class_8710.class_9154<SellOrePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "sell_ore"));

        public static final class_9139<class_2540, SellOrePayload> CODEC =
                new class_9139<>() {
                    @Override public SellOrePayload decode(class_2540 buf) {
                        // Java evaluates constructor arguments left to right, so the ID is read
                        // before the boolean, matching the order encode writes them.
                        return new SellOrePayload(buf.method_10800(64), buf.readBoolean());
                    }
                    @Override public void encode(class_2540 buf, SellOrePayload v) {
                        buf.method_10814(v.oreId());
                        buf.method_52964(v.sellAll());
                    }
                };

        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // ── Registration ─────────────────────────────────────────────────────────

    public static void registerServer() {
        // The types are registered here so they exist before the receiver below and before
        // handleSellOre sends either server-to-client payload.
        PayloadTypeRegistry.playS2C().register(OpenPawnshopPayload.ID, OpenPawnshopPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(CurrencyUpdatePayload.ID, CurrencyUpdatePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SellOrePayload.ID, SellOrePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SellOrePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            // The receiver may run off the server thread, so the inventory and currency work is
            // scheduled onto it with execute.
            context.server().execute(() -> handleSellOre(player, payload));
        });
    }

    private static void handleSellOre(class_3222 player, SellOrePayload payload) {
        OreType ore = OreType.fromId(payload.oreId());
        // An ore ID the client sends that OreType does not recognise is ignored without any reply.
        if (ore == null) return;

        class_3218 world = player.method_51469();
        StockMarketManager stocks = StockMarketManager.getOrCreate(world);
        // The price is read before recordSale, so the whole batch is paid at the pre-sale price
        // even if the sale moves it.
        double priceEach = stocks.getCurrentPrice(ore.getId());

        int count = 0;
        // With sellAll, every slot whose item matches adds its full count and is then passed to
        // method_5441. For example, stacks of 64 and 10 give a count of 74.
        if (payload.sellAll()) {
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_7909() == ore.getItem()) {
                    count += stack.method_7947();
                    player.method_31548().method_5441(i);
                }
            }
        } else {
            // A single sale takes one item only from the first matching stack for which
            // method_7960 is false, then stops the loop.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_7909() == ore.getItem() && !stack.method_7960()) {
                    stack.method_7934(1);
                    count = 1;
                    break;
                }
            }
        }

        // When nothing matched, no sale is recorded, no coins are paid and no packets are sent.
        if (count == 0) return;

        stocks.recordSale(ore.getId(), count);
        // Payment is rounded and never drops below 1. A price of 0.3 for 1 item rounds to 0 and
        // becomes 1, while 2.5 for 3 items is 7.5, which rounds to 8.
        long earned = Math.max(1, Math.round(priceEach * count));
        PlayerCurrencyManager.addCurrency(player, earned);
        // The balance is read again after adding, so both packets carry the stored total rather
        // than just the amount earned.
        long total = PlayerCurrencyManager.getCurrency(player);

        // refresh client stock display + balance
        ServerPlayNetworking.send(player, new CurrencyUpdatePayload(total));
        // Re-sending the full pawnshop payload gives the client whatever prices and history the
        // market holds after recordSale.
        ServerPlayNetworking.send(player, new OpenPawnshopPayload(
                stocks.getPriceHistory(), stocks.getCurrentPrices(), total));
    }

    /** Convenience – send an up-to-date currency update to a player. */
    public static void sendCurrencyUpdate(class_3222 player) {
        // The balance is read at call time, so this can be used after any change made elsewhere.
        long coins = PlayerCurrencyManager.getCurrency(player);
        ServerPlayNetworking.send(player, new CurrencyUpdatePayload(coins));
    }
}

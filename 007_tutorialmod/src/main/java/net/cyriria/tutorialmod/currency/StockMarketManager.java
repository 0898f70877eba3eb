/*
 * Simulates a daily market price for every OreType and keeps it in overworld persistent state
 * under pawnshop_stocks. The constructor seeds each ore with five noisy prices near its base
 * price. Once per in-game day, tick calls updatePrices, which moves each price by a demand effect
 * chosen from that day's recorded sales plus random noise, appends the new price to a history of
 * up to 20 entries and zeroes the sales. tick then marks the state dirty and sends each online
 * player the histories, the current prices and that player's balance. recordSale adds to the sales
 * counts between updates.
 */
package net.cyriria.tutorialmod.currency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class StockMarketManager extends class_18 {

    public static final int HISTORY_SIZE = 20;

    /**
     * A new state starts at -1, so its first tick updates prices for any non-negative day.
     */
    private long lastDay = -1;
    private boolean spawnedPawnshopGuy = false;

    /**
     * All three maps are keyed by OreType id. LinkedHashMap keeps enum order when they are
     * iterated and saved.
     */
    private final Map<String, List<Double>> priceHistory = new LinkedHashMap<>();
    private final Map<String, Double> currentPrices = new LinkedHashMap<>();
    private final Map<String, Integer> dailySoldVolume = new LinkedHashMap<>();

    // --- Initialization ---

    public StockMarketManager() {
        Random rand = new Random();
        for (OreType ore : OreType.values()) {
            double price = ore.getBasePrice();
            List<Double> history = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                // Each step multiplies by a random factor in [0.9, 1.1) and clamps. The last of
                // the five values becomes the current price, so it always equals the last history
                // entry.
                price = clampPrice(ore, price * (1 + (rand.nextDouble() * 0.2 - 0.1)));
                history.add(round2(price));
            }
            priceHistory.put(ore.getId(), history);
            currentPrices.put(ore.getId(), round2(price));
            dailySoldVolume.put(ore.getId(), 0);
        }
    }

    // --- Game Tick ---

    public void tick(class_3218 world) {
        // 24000 ticks make a day, so time 50000 gives day 2. The check is for inequality, so
        // moving time backwards also triggers an update.
        long day = world.method_8532() / 24000L;
        if (day != lastDay) {
            lastDay = day;
            updatePrices();
            method_80();
            broadcastUpdate(world.method_8503());
        }
    }

    // --- Sell Recording ---

    public void recordSale(String oreId, int count) {
        // Counts build up per ore id until the next daily update zeroes them; an id not yet in the
        // map starts at count.
        dailySoldVolume.merge(oreId, count, Integer::sum);
        method_80();
    }

    // --- Volatility Logic ---

    private void updatePrices() {
        Random rand = new Random();
        for (OreType ore : OreType.values()) {
            double current = currentPrices.getOrDefault(ore.getId(), ore.getBasePrice());
            int sold = dailySoldVolume.getOrDefault(ore.getId(), 0);
            // Sales are weighted by base price. Example: 10 iron at base 5 gives 10 * 5 / 50 =
            // 1.0, which lands in the moderate-drop band.
            double pressure = (sold * ore.getBasePrice()) / 50.0;

            double demandEffect;
            // Example: with no sales and a draw of 0.5, the effect is 0.15 + 0.325 = 0.475, so
            // with zero noise a price of 10.00 becomes 14.75.
            if (sold == 0) {
                // Нет продаж — спрос растёт
                demandEffect = 0.15 + rand.nextDouble() * 0.65; // 15%–80%
            } else if (pressure >= 3.0) {
                // Очень высокое давление — жёсткое падение
                demandEffect = -(0.60 + rand.nextDouble() * 0.30); // -60%–90%
            } else if (pressure >= 1.0) {
                // Среднее давление — умеренное падение
                demandEffect = -(0.25 + rand.nextDouble() * 0.30); // -25%–55%
            } else if (pressure >= 0.3) {
                // Лёгкое давление — небольшое падение
                demandEffect = -(0.05 + rand.nextDouble() * 0.15); // -5%–20%
            } else {
                // Минимальные продажи — очень лёгкое падение
                demandEffect = -(0.01 + rand.nextDouble() * 0.04); // -1%–5%
            }

            // Шум ±10%
            double noise = (rand.nextDouble() * 0.2) - 0.10;
            // Effect and noise are added before multiplying. Even the strongest drop keeps the
            // factor just above 0, and clampPrice then raises very low results to 5% of base.
            double newPrice = current * (1 + demandEffect + noise);

            currentPrices.put(ore.getId(), round2(clampPrice(ore, newPrice)));

            List<Double> history = priceHistory.computeIfAbsent(ore.getId(), k -> new ArrayList<>());
            history.add(currentPrices.get(ore.getId()));
            // Keeps at most HISTORY_SIZE entries by dropping the oldest. A new state starts with
            // 5, so the history fills after 15 updates.
            if (history.size() > HISTORY_SIZE) {
                history.remove(0);
            }
        }

        // Сбрасываем дневные объёмы
        for (OreType ore : OreType.values()) {
            // Clearing here means the next day's pressure reflects only that day's sales.
            dailySoldVolume.put(ore.getId(), 0);
        }
    }

    private void broadcastUpdate(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Each player gets their own balance, while the price maps are shared read-only views.
            long coins = PlayerCurrencyManager.getCurrency(player);
            ServerPlayNetworking.send(
                    player,
                    new ModPackets.OpenPawnshopPayload(getPriceHistory(), getCurrentPrices(), coins)
            );
        }
    }

    private double clampPrice(OreType ore, double price) {
        // Keeps the price between 5% and 1000 times the base; for coal at base 1.0, that is 0.05
        // to 1000.
        return Math.min(ore.getBasePrice() * 1000, Math.max(ore.getBasePrice() * 0.05, price));
    }

    private double round2(double v) {
        // Rounds half up to cents, so 3.14159 becomes 3.14.
        return Math.round(v * 100.0) / 100.0;
    }

    // --- Getters ---

    public boolean hasSpawnedPawnshopGuy() { return spawnedPawnshopGuy; }
    public void setSpawnedPawnshopGuy(boolean value) {
        this.spawnedPawnshopGuy = value;
        // The flag is saved in NBT, so marking the state dirty lets the change persist.
        method_80();
    }

    public Map<String, List<Double>> getPriceHistory() { return Collections.unmodifiableMap(priceHistory); }
    public Map<String, Double> getCurrentPrices() { return Collections.unmodifiableMap(currentPrices); }
    /**
     * An unknown id prices at 1.0 instead of failing.
     */
    public double getCurrentPrice(String oreId) { return currentPrices.getOrDefault(oreId, 1.0); }
    public Map<String, Integer> getDailySoldVolume() { return Collections.unmodifiableMap(dailySoldVolume); }

    // --- NBT Persistence ---

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10544("lastDay", lastDay);
        nbt.method_10556("spawnedPawnshopGuy", spawnedPawnshopGuy);

        class_2487 histNbt = new class_2487();
        priceHistory.forEach((id, list) -> {
            class_2499 nbtList = new class_2499();
            for (double v : list) {
                nbtList.add(class_2489.method_23241(v));
            }
            histNbt.method_10566(id, nbtList);
        });
        nbt.method_10566("priceHistory", histNbt);

        class_2487 curNbt = new class_2487();
        currentPrices.forEach(curNbt::method_10549);
        nbt.method_10566("currentPrices", curNbt);

        class_2487 volNbt = new class_2487();
        dailySoldVolume.forEach((id, count) -> volNbt.method_10569(id, count));
        nbt.method_10566("dailySoldVolume", volNbt);

        return nbt;
    }

    public static StockMarketManager createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Starts from a freshly randomized instance and overwrites it with saved values. Ores
        // missing from the save keep their random starting prices and history, and saved ids
        // outside OreType are kept too.
        StockMarketManager manager = new StockMarketManager();
        manager.lastDay = nbt.method_10537("lastDay");
        manager.spawnedPawnshopGuy = nbt.method_10577("spawnedPawnshopGuy");

        if (nbt.method_10545("priceHistory")) {
            class_2487 histNbt = nbt.method_10562("priceHistory");
            for (String id : histNbt.method_10541()) {
                // Type 6 selects a list of doubles, which matches the double elements written in
                // method_75.
                class_2499 nbtList = histNbt.method_10554(id, 6);
                List<Double> list = new ArrayList<>();
                for (int i = 0; i < nbtList.size(); i++) {
                    list.add(nbtList.method_10611(i));
                }
                manager.priceHistory.put(id, list);
            }
        }

        if (nbt.method_10545("currentPrices")) {
            class_2487 curNbt = nbt.method_10562("currentPrices");
            for (String id : curNbt.method_10541()) {
                manager.currentPrices.put(id, curNbt.method_10574(id));
            }
        }

        if (nbt.method_10545("dailySoldVolume")) {
            class_2487 volNbt = nbt.method_10562("dailySoldVolume");
            for (String id : volNbt.method_10541()) {
                manager.dailySoldVolume.put(id, volNbt.method_10550(id));
            }
        }

        return manager;
    }

    private static class_18.class_8645<StockMarketManager> type() {
        return new class_18.class_8645<>(StockMarketManager::new, StockMarketManager::createFromNbt, null);
    }

    /**
     * State is always read from the overworld, whatever world is passed in, so all dimensions
     * share one market.
     */
    public static StockMarketManager getOrCreate(class_3218 world) {
        class_26 stateManager =
                world.method_8503().method_3847(class_1937.field_25179).method_17983();
        return stateManager.method_17924(type(), "pawnshop_stocks");

    }
}

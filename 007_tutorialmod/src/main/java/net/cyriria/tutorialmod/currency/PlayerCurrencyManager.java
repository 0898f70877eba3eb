/*
 * Keeps each player's coin balance, keyed by UUID, in persistent state stored with the overworld
 * under player_currency. Each static accessor first calls getOrCreate, which loads the saved state
 * or makes an empty one, and then reads or changes the map. setCurrency is the only write path,
 * and addCurrency and removeCurrency both go through it. Each write marks the state dirty and then
 * has the overworld's state store save at once.
 */
package net.cyriria.tutorialmod.currency;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * Manages in-world currency per player.
 * Balances are stored in the Overworld's persistent state.
 */
public class PlayerCurrencyManager extends class_18 {

    /**
     * A player with no entry reads as 0 in getCurrency. Stored values are never negative, because
     * setCurrency clamps them.
     */
    private final Map<UUID, Long> balances = new HashMap<>();

    // -------------------------------------------------------
    // Core access
    // -------------------------------------------------------

    public static PlayerCurrencyManager getOrCreate(MinecraftServer server) {
        // It always uses the overworld's store, so every dimension sees the same balances.
        class_26 mgr = server.method_3847(class_1937.field_25179)
                .method_17983();
        return mgr.method_17924(
                new class_18.class_8645<>(
                        PlayerCurrencyManager::new,
                        PlayerCurrencyManager::fromNbt,
                        null),
                "player_currency"
        );
    }

    // -------------------------------------------------------
    // Public API
    // -------------------------------------------------------

    public static long getCurrency(class_3222 player) {
        return getOrCreate(player.method_5682())
                .balances.getOrDefault(player.method_5667(), 0L);
    }

    public static void setCurrency(class_3222 player, long amount) {
        MinecraftServer server = player.method_5682();
        PlayerCurrencyManager mgr = getOrCreate(server);
        // Negative amounts are stored as 0; for example, setCurrency(player, -5) stores 0.
        mgr.balances.put(player.method_5667(), Math.max(0, amount));
        mgr.method_80();
        // Save the overworld's persistent state right away
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld != null) {
            overworld.method_17983().method_125();
        }
    }

    public static void addCurrency(class_3222 player, long amount) {
        setCurrency(player, getCurrency(player) + amount);
    }

    public static boolean removeCurrency(class_3222 player, long amount) {
        long current = getCurrency(player);
        // When the balance is short, it returns false and changes nothing. Example: with a balance
        // of 10, removing 15 fails, while removing 10 leaves 0.
        if (current < amount) return false;
        setCurrency(player, current - amount);
        return true;
    }

    // -------------------------------------------------------
    // NBT
    // -------------------------------------------------------

    public static void register() {
        // Nothing to register; the state is created lazily in getOrCreate
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 map = new class_2487();
        // Each UUID string becomes a key that holds its balance as a long.
        balances.forEach((uuid, coins) -> map.method_10544(uuid.toString(), coins));
        nbt.method_10566("balances", map);
        return nbt;
    }

    public static PlayerCurrencyManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        PlayerCurrencyManager mgr = new PlayerCurrencyManager();
        class_2487 map = nbt.method_10562("balances");
        for (String key : map.method_10541()) {
            try {
                // Keys that aren't valid UUIDs are skipped instead of failing the load.
                mgr.balances.put(UUID.fromString(key), map.method_10537(key));
            } catch (IllegalArgumentException ignored) {}
        }
        return mgr;
    }
}

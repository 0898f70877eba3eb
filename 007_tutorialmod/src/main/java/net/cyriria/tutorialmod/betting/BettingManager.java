/*
 * Keeps at most one open bet per player UUID in a map held by a class_18 subclass, which is
 * fetched through getOrCreate under the key "betting_manager". Callers open a bet with placeBet,
 * advance it with incrementProgress, and end it with removeBet or cancelBet. method_75 writes the
 * map to a "bets" list, and fromNbt rebuilds it from the same keys, so the two methods have to
 * change together.
 */
package net.cyriria.tutorialmod.betting;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class BettingManager extends class_18 {

    /**
     * Immutable snapshot of one bet, where progress counts the steps done toward required. To
     * change progress, replace the map entry with the copy from withProgress, as incrementProgress
     * does.
     */
    public record ActiveBet(BetType type, long wager, int progress, int required) {
        /**
         * Uses >=, so overshooting still counts: progress 5 with required 4 is complete.
         */
        public boolean isComplete() { return progress >= required; }
        public ActiveBet withProgress(int newProgress) {
            return new ActiveBet(type, wager, newProgress, required);
        }
    }

    /**
     * Read by index: valid indices are 0 to 9, and index 0 yields 0. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final long[] SCRATCH_PAYOUTS = {0, 2, 8, 20, 60, 200, 600, 2000, 6000, 16000};

    /**
     * Keyed by player UUID, which is why placeBet refuses a second bet rather than overwriting the
     * first. HashMap iteration order is unspecified, so the order of entries written by method_75
     * is too.
     */
    private final Map<UUID, ActiveBet> activeBets = new HashMap<>();

    /**
     * Looks the instance up in the class_26 of the world returned for class_1937.field_25179,
     * passing the constructor as the factory and fromNbt as the loader. The "betting_manager"
     * string is the lookup key, so a different key looks up a different entry.
     */
    public static BettingManager getOrCreate(MinecraftServer server) {
        class_26 mgr = server.method_3847(class_1937.field_25179).method_17983();
        return mgr.method_17924(
                new class_18.class_8645<>(BettingManager::new, BettingManager::fromNbt, null),
                "betting_manager"
        );
    }

    /**
     * Returns false and leaves the existing bet untouched when the player already has one.
     * required is 4 for HATCH_FOUR_CHICKENS and 1 for every other type, so a TAME_WOLF bet
     * completes on the first incrementProgress. The wager is stored exactly as given, with no
     * range check here.
     */
    public boolean placeBet(UUID playerId, BetType type, long wager) {
        if (activeBets.containsKey(playerId)) return false;
        int required = switch (type) {
            case HATCH_FOUR_CHICKENS -> 4;
            default -> 1;
        };
        activeBets.put(playerId, new ActiveBet(type, wager, 0, required));
        // Called after every change to activeBets, as in the other mutating methods.
        method_80();
        return true;
    }

    public Optional<ActiveBet> getActiveBet(UUID playerId) {
        return Optional.ofNullable(activeBets.get(playerId));
    }

    /**
     * Unlike removeBet, this calls method_80 even when the player had no bet, and it returns
     * nothing. Callers that need the stored wager should use removeBet instead.
     */
    public void cancelBet(UUID playerId) {
        activeBets.remove(playerId);
        method_80();
    }

    /**
     * Increments progress on a bet. Returns true if the bet is now complete.
     */
    public boolean incrementProgress(UUID playerId) {
        ActiveBet bet = activeBets.get(playerId);
        // A missing bet returns false, the same value as an unfinished bet, so the result alone
        // can't tell the two cases apart.
        if (bet == null) return false;
        // Progress is not capped. For HATCH_FOUR_CHICKENS, calls move it 0→1, 2 and 3 returning
        // false, then to 4 returning true. A fifth call stores 5 and returns true again.
        ActiveBet updated = bet.withProgress(bet.progress() + 1);
        activeBets.put(playerId, updated);
        method_80();
        return updated.isComplete();
    }

    /**
     * Removes and returns the player's bet, if any.
     */
    public Optional<ActiveBet> removeBet(UUID playerId) {
        ActiveBet bet = activeBets.remove(playerId);
        // method_80 runs only when an entry was actually removed.
        if (bet != null) method_80();
        return Optional.ofNullable(bet);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        activeBets.forEach((uuid, bet) -> {
            class_2487 entry = new class_2487();
            entry.method_25927("uuid", uuid);
            entry.method_10582("type", bet.type().name());
            entry.method_10544("wager", bet.wager());
            entry.method_10569("progress", bet.progress());
            entry.method_10569("required", bet.required());
            list.add(entry);
        });
        nbt.method_10566("bets", list);
        return nbt;
    }

    /**
     * Fills the map of a fresh instance directly, without calling method_80.
     */
    public static BettingManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        BettingManager mgr = new BettingManager();
        class_2499 list = nbt.method_10554("bets", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            UUID uuid = entry.method_25926("uuid");
            BetType type = BetType.fromId(entry.method_10558("type"));
            // An entry whose stored name no longer matches a BetType constant is skipped, while
            // the remaining bets still load.
            if (type == null) continue;
            long wager = entry.method_10537("wager");
            int progress = entry.method_10550("progress");
            int required = entry.method_10550("required");
            // progress and required are taken as stored, not recomputed from placeBet's switch. A
            // repeated uuid replaces the entry that was read earlier.
            mgr.activeBets.put(uuid, new ActiveBet(type, wager, progress, required));
        }
        return mgr;
    }

    /**
     * Always returns an empty map; no bet type expires.
     */
    public Map<UUID, ActiveBet> tickAndGetExpired() {
        // Map.of() is unmodifiable, so a caller that tries to put into the result gets
        // UnsupportedOperationException.
        return Map.of();
    }
}

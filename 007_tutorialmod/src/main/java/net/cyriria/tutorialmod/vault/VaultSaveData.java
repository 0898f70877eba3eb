package net.cyriria.tutorialmod.vault;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores the global vault balance AND per-world treasury caches.
 *
 * File: .minecraft/tutorialmod_vault.dat  (GLOBAL, not world-specific)
 */
public class VaultSaveData {

    private static final Logger LOGGER = LoggerFactory.getLogger("tutorialmod/VaultSaveData");
    private static VaultSaveData INSTANCE;

    public static volatile String lastKnownServerWorldName = null;

    public static class WorldEntry {
        public long lastBalance     = 0; // last known treasury balance
        public long pendingDeposit  = 0; // staged but not yet confirmed
        public long pendingWithdraw = 0;
    }

    private long vaultBalance = 0;
    private final Map<String, WorldEntry> worldEntries = new HashMap<>();

    public static VaultSaveData get() {
        if (INSTANCE == null) {
            INSTANCE = new VaultSaveData();
            INSTANCE.load();
        }
        return INSTANCE;
    }

    /** Creates the instance and loads the saved data. */
    public static void init() {
        // Touch the singleton so load() runs immediately
        get();
    }

    // ── Vault balance ─────────────────────────────────────────────────────────

    public long getVaultBalance() { return vaultBalance; }

    public void setVaultBalance(long amount) {
        vaultBalance = Math.max(0, amount);
        save();
    }

    public void addToVault(long amount)      { setVaultBalance(vaultBalance + amount); }

    public boolean deductFromVault(long amount) {
        if (vaultBalance < amount) return false;
        setVaultBalance(vaultBalance - amount);
        return true;
    }

    // ── World entries ─────────────────────────────────────────────────────────

    public Set<String> getKnownWorlds()               { return worldEntries.keySet(); }
    public long  getLastWorldBalance(String world)    { return worldEntries.getOrDefault(world, new WorldEntry()).lastBalance; }
    public long  getPendingDeposit(String world)      { return worldEntries.getOrDefault(world, new WorldEntry()).pendingDeposit; }
    public long  getPendingWithdraw(String world)     { return worldEntries.getOrDefault(world, new WorldEntry()).pendingWithdraw; }

    /** Records the last known treasury balance for a world. */
    public void updateWorldBalance(String worldName, long balance) {
        WorldEntry e = worldEntries.computeIfAbsent(worldName, k -> new WorldEntry());
        e.lastBalance = balance;
        save();
    }

    /**
     * Stage a deposit for an offline/historical world.
     * Increments vaultBalance and pendingDeposit.
     * Returns false if the amount is not positive or the treasury minus pending deposits is too low.
     */
    public boolean stageDeposit(String worldName, long amount) {
        WorldEntry e = worldEntries.computeIfAbsent(worldName, k -> new WorldEntry());
        long available = e.lastBalance - e.pendingDeposit;
        if (available < amount || amount <= 0) return false;
        e.pendingDeposit += amount;
        vaultBalance     += amount;
        save();
        return true;
    }

    /**
     * Stage a withdrawal for an offline/historical world.
     * Subtracts from vaultBalance immediately so it can't be double-spent.
     */
    public boolean stageWithdraw(String worldName, long amount) {
        if (vaultBalance < amount || amount <= 0) return false;
        WorldEntry e = worldEntries.computeIfAbsent(worldName, k -> new WorldEntry());
        e.pendingWithdraw += amount;
        vaultBalance      -= amount;
        save();
        return true;
    }

    /** Finalizes a confirmed part of a staged deposit. */
    public void confirmPendingDeposit(String worldName, long confirmedAmount) {
        WorldEntry e = worldEntries.get(worldName);
        if (e == null) return;
        e.pendingDeposit = Math.max(0, e.pendingDeposit - confirmedAmount);
        e.lastBalance    = Math.max(0, e.lastBalance - confirmedAmount); // deducted from treasury
        save();
    }

    /** Finalizes a confirmed part of a staged withdrawal. */
    public void confirmPendingWithdraw(String worldName, long confirmedAmount) {
        WorldEntry e = worldEntries.get(worldName);
        if (e == null) return;
        e.pendingWithdraw = Math.max(0, e.pendingWithdraw - confirmedAmount);
        e.lastBalance     += confirmedAmount; // treasury paid out
        save();
    }

    /**
     * Immediately update cached lastBalance for an ONLINE world.
     * Used so the UI reflects the new treasury instantly without waiting for
     * a server packet round-trip.
     */
    public void onImmediateDeposit(String worldName, long amount) {
        WorldEntry e = worldEntries.computeIfAbsent(worldName, k -> new WorldEntry());
        e.lastBalance = Math.max(0, e.lastBalance - amount); // treasury less
        vaultBalance  += amount;                              // vault more
        save();
    }

    public void onImmediateWithdraw(String worldName, long amount) {
        WorldEntry e = worldEntries.computeIfAbsent(worldName, k -> new WorldEntry());
        e.lastBalance += amount;                              // treasury more
        vaultBalance   = Math.max(0, vaultBalance - amount); // vault less
        save();
    }

    // ── Persistence ───────────────────────────────────────────────────────────

    private File getSaveFile() {
        File dir = class_310.method_1551().field_1697;
        return new File(dir, "tutorialmod_vault.dat");
    }

    public void save() {
        try {
            class_2487 root = new class_2487();
            root.method_10544("vaultBalance", vaultBalance);

            class_2487 worlds = new class_2487();
            worldEntries.forEach((name, entry) -> {
                class_2487 we = new class_2487();
                we.method_10544("lastBalance",     entry.lastBalance);
                we.method_10544("pendingDeposit",  entry.pendingDeposit);
                we.method_10544("pendingWithdraw", entry.pendingWithdraw);
                worlds.method_10566(name, we);
            });
            root.method_10566("worldCaches", worlds);

            class_2507.method_10630(root, getSaveFile().toPath());
        } catch (IOException e) {
            LOGGER.error("Failed to save vault data", e);
        }
    }

    private void load() {
        File file = getSaveFile();
        if (!file.exists()) return;
        try {
            class_2487 root = class_2507.method_10633(file.toPath());
            if (root == null) return;
            vaultBalance = root.method_10537("vaultBalance");
            class_2487 worlds = root.method_10562("worldCaches");
            for (String name : worlds.method_10541()) {
                class_2487 we = worlds.method_10562(name);
                WorldEntry entry = new WorldEntry();
                entry.lastBalance     = we.method_10537("lastBalance");
                entry.pendingDeposit  = we.method_10537("pendingDeposit");
                entry.pendingWithdraw = we.method_10537("pendingWithdraw");
                worldEntries.put(name, entry);
            }
        } catch (IOException e) {
            LOGGER.error("Failed to load vault data", e);
        }
    }
}

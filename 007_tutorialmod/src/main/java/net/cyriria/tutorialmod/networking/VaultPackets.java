package net.cyriria.tutorialmod.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Server→client and client→server packets for the vault.
 *
 * Client to server:
 *   VaultPendingDepositPayload   removes up to the requested amount from the player's coins,
 *                                answered with VaultPendingDepositConfirmPayload
 *   VaultPendingWithdrawPayload  adds the amount to the host's coins,
 *                                answered with VaultPendingWithdrawConfirmPayload
 *   VaultDepositPayload          removes the amount from the player's coins
 *   VaultWithdrawPayload         adds the amount to the host's coins
 *
 * Server to client:
 *   VaultSyncPayload             balance and world name, pushed on join and after any change
 */
public class VaultPackets {

    private static boolean payloadTypesRegistered = false;

    public static synchronized void registerPayloadTypes() {
        if (payloadTypesRegistered) return;
        payloadTypesRegistered = true;

        PayloadTypeRegistry.playS2C().register(VaultSyncPayload.ID,
                VaultSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(VaultPendingDepositConfirmPayload.ID,
                VaultPendingDepositConfirmPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(VaultPendingWithdrawConfirmPayload.ID,
                VaultPendingWithdrawConfirmPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(VaultPendingDepositPayload.ID,
                VaultPendingDepositPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(VaultPendingWithdrawPayload.ID,
                VaultPendingWithdrawPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(VaultDepositPayload.ID,
                VaultDepositPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(VaultWithdrawPayload.ID,
                VaultWithdrawPayload.CODEC);
    }

    public static void registerServer() {
        registerPayloadTypes();

        // Push sync immediately on join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            server.execute(() -> sendVaultSync(player));
        });

        // ── PENDING DEPOSIT — remove up to the requested coins from the player ─────
        ServerPlayNetworking.registerGlobalReceiver(
                VaultPendingDepositPayload.ID, (payload, ctx) -> {
            class_3222 player = ctx.player();
            ctx.server().execute(() -> {
                long requested = payload.amount();
                if (requested <= 0) return;
                long actual = Math.min(requested, PlayerCurrencyManager.getCurrency(player));
                if (actual > 0) {
                    PlayerCurrencyManager.removeCurrency(player, actual);
                    // Tell client exactly how much was removed
                    ServerPlayNetworking.send(player,
                            new VaultPendingDepositConfirmPayload(actual, payload.worldName()));
                }
                sendVaultSync(player);
            });
        });

        // ── PENDING WITHDRAW — add coins to the player ──
        // The vault is a file on the client's machine, so only the host of the server it runs is paid from it.
        ServerPlayNetworking.registerGlobalReceiver(
                VaultPendingWithdrawPayload.ID, (payload, ctx) -> {
            class_3222 player = ctx.player();
            ctx.server().execute(() -> {
                long amount = payload.amount();
                if (amount <= 0 || !ctx.server().method_19466(player.method_7334())) return;
                // Give coins to player and confirm the amount to the client
                PlayerCurrencyManager.addCurrency(player, amount);
                ServerPlayNetworking.send(player,
                        new VaultPendingWithdrawConfirmPayload(amount, payload.worldName()));
                sendVaultSync(player);
            });
        });

        // ── DEPOSIT — deduct from the player's balance ──────────────
        ServerPlayNetworking.registerGlobalReceiver(
                VaultDepositPayload.ID, (payload, ctx) -> {
            class_3222 player = ctx.player();
            ctx.server().execute(() -> {
                long amount = payload.amount();
                if (amount <= 0) return;
                PlayerCurrencyManager.removeCurrency(player, amount);
                sendVaultSync(player);
            });
        });

        // ── WITHDRAW — add to the player's balance, for the host alone as above ───
        ServerPlayNetworking.registerGlobalReceiver(
                VaultWithdrawPayload.ID, (payload, ctx) -> {
            class_3222 player = ctx.player();
            ctx.server().execute(() -> {
                long amount = payload.amount();
                if (amount <= 0 || !ctx.server().method_19466(player.method_7334())) return;
                PlayerCurrencyManager.addCurrency(player, amount);
                sendVaultSync(player);
            });
        });
    }

    public static void sendVaultSync(class_3222 player) {
        long balance = PlayerCurrencyManager.getCurrency(player);
        String worldName = worldName(player.method_5682());
        ServerPlayNetworking.send(player, new VaultSyncPayload(balance, worldName));
        // Also update the standard currency display
        ServerPlayNetworking.send(player, new ModPackets.CurrencyUpdatePayload(balance));
    }

    /** The world's folder name, which the vault keys its saved worlds by. */
    public static String worldName(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).getParent().getFileName().toString();
    }

    // ── Payload records ──────────────────────────────────────────────────────

    /** Full vault sync pushed on join and after every server-side change. */
    public record VaultSyncPayload(long worldBalance, String worldName) implements class_8710 {
        public static final class_8710.class_9154<VaultSyncPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_sync"));
        public static final class_9139<class_2540, VaultSyncPayload> CODEC =
                new class_9139<>() {
                    public VaultSyncPayload decode(class_2540 buf) {
                        return new VaultSyncPayload(buf.readLong(), buf.method_10800(256));
                    }
                    public void encode(class_2540 buf, VaultSyncPayload v) {
                        buf.method_52974(v.worldBalance());
                        buf.method_10814(v.worldName());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * S→C: Server removed {@code confirmed} coins from the player's balance.
     */
    public record VaultPendingDepositConfirmPayload(
            long confirmed, String worldName) implements class_8710 {
        public static final class_8710.class_9154<VaultPendingDepositConfirmPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_pending_deposit_confirm"));
        public static final class_9139<class_2540, VaultPendingDepositConfirmPayload> CODEC =
                new class_9139<>() {
                    public VaultPendingDepositConfirmPayload decode(class_2540 buf) {
                        return new VaultPendingDepositConfirmPayload(buf.readLong(), buf.method_10800(256));
                    }
                    public void encode(class_2540 buf, VaultPendingDepositConfirmPayload v) {
                        buf.method_52974(v.confirmed());
                        buf.method_10814(v.worldName());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * S→C: Server added {@code confirmed} coins to the player's balance.
     */
    public record VaultPendingWithdrawConfirmPayload(
            long confirmed, String worldName) implements class_8710 {
        public static final class_8710.class_9154<VaultPendingWithdrawConfirmPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_pending_withdraw_confirm"));
        public static final class_9139<class_2540, VaultPendingWithdrawConfirmPayload> CODEC =
                new class_9139<>() {
                    public VaultPendingWithdrawConfirmPayload decode(class_2540 buf) {
                        return new VaultPendingWithdrawConfirmPayload(buf.readLong(), buf.method_10800(256));
                    }
                    public void encode(class_2540 buf, VaultPendingWithdrawConfirmPayload v) {
                        buf.method_52974(v.confirmed());
                        buf.method_10814(v.worldName());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * C→S: Client intends to deposit up to {@code amount}.
     * Server tells back how much was actually removed via VaultPendingDepositConfirmPayload.
     */
    public record VaultPendingDepositPayload(
            long amount, String worldName) implements class_8710 {
        public static final class_8710.class_9154<VaultPendingDepositPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_pending_deposit"));
        public static final class_9139<class_2540, VaultPendingDepositPayload> CODEC =
                new class_9139<>() {
                    public VaultPendingDepositPayload decode(class_2540 buf) {
                        return new VaultPendingDepositPayload(buf.readLong(), buf.method_10800(256));
                    }
                    public void encode(class_2540 buf, VaultPendingDepositPayload v) {
                        buf.method_52974(v.amount());
                        buf.method_10814(v.worldName());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * C→S: Client intends to withdraw {@code amount}.
     * Server adds that amount to the host's balance and echoes VaultPendingWithdrawConfirmPayload.
     */
    public record VaultPendingWithdrawPayload(
            long amount, String worldName) implements class_8710 {
        public static final class_8710.class_9154<VaultPendingWithdrawPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_pending_withdraw"));
        public static final class_9139<class_2540, VaultPendingWithdrawPayload> CODEC =
                new class_9139<>() {
                    public VaultPendingWithdrawPayload decode(class_2540 buf) {
                        return new VaultPendingWithdrawPayload(buf.readLong(), buf.method_10800(256));
                    }
                    public void encode(class_2540 buf, VaultPendingWithdrawPayload v) {
                        buf.method_52974(v.amount());
                        buf.method_10814(v.worldName());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /** C→S: Deduct {@code amount} from the player's balance. */
    public record VaultDepositPayload(long amount) implements class_8710 {
        public static final class_8710.class_9154<VaultDepositPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_deposit"));
        public static final class_9139<class_2540, VaultDepositPayload> CODEC =
                new class_9139<>() {
                    public VaultDepositPayload decode(class_2540 buf) {
                        return new VaultDepositPayload(buf.readLong());
                    }
                    public void encode(class_2540 buf, VaultDepositPayload v) {
                        buf.method_52974(v.amount());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /** C→S: Credit {@code amount} to the host's balance. */
    public record VaultWithdrawPayload(long amount) implements class_8710 {
        public static final class_8710.class_9154<VaultWithdrawPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "vault_withdraw"));
        public static final class_9139<class_2540, VaultWithdrawPayload> CODEC =
                new class_9139<>() {
                    public VaultWithdrawPayload decode(class_2540 buf) {
                        return new VaultWithdrawPayload(buf.readLong());
                    }
                    public void encode(class_2540 buf, VaultWithdrawPayload v) {
                        buf.method_52974(v.amount());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}

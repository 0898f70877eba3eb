/*
 * Checks that the TAME_PARROT bet pays once, and only for a parrot tamed after the bet is placed.
 * tameParrot runs in the host class loader. The player gets 1000, a class_1453 is tamed before the
 * 100 bet is sent, and one tick lets the server take the stake. Taming a class_1493 and re-taming
 * the earlier class_1453 must leave the bet open. A new class_1453 tamed afterwards closes the bet
 * and pays.
 */
package net.cyriria.tutorialmod.betting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.host.FabricHost;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_3222;

class TameBetTest {
    @Test
    void tamingAParrotWithTheParrotBetPaysOnce() throws Exception {
        // The method is named by a string, so it must keep the name tameParrot and stay public
        // static.
        HostClassLoader.run(getClass().getName(), "tameParrot");
    }

    /** Runs inside the host's class loader, with the mixins applied. */
    public static void tameParrot() {
        FabricHost.start();
        class_3222 player = FabricHost.player();
        PlayerCurrencyManager.setCurrency(player, 1000);
        class_1453 tamedBefore = new class_1453(class_1299.field_6104, FabricHost.world());
        tamedBefore.method_6170(player);
        ClientPlayNetworking.send(new BettingPackets.PlaceBetPayload("TAME_PARROT", 100));
        FabricHost.tick(1);
        // The stake is taken at once: 1000 - 100.
        assertEquals(900, PlayerCurrencyManager.getCurrency(player));

        new class_1493(class_1299.field_6055, FabricHost.world()).method_6170(player);
        // Taming the bird again, though it was tamed before the bet, must not count as a win.
        tamedBefore.method_6170(player);
        BettingManager bets = BettingManager.getOrCreate(FabricHost.server());
        assertTrue(bets.getActiveBet(player.method_5667()).isPresent());

        class_1453 parrot = new class_1453(class_1299.field_6104, FabricHost.world());
        parrot.method_6170(player);
        assertTrue(parrot.method_6181());
        // The bet closes on this taming, so a later parrot could not pay a second time.
        assertFalse(bets.getActiveBet(player.method_5667()).isPresent());
        // The stake is gone and the win adds 500, five times the stake: 900 + 500 = 1400.
        assertEquals(900 + 500, PlayerCurrencyManager.getCurrency(player));
    }
}

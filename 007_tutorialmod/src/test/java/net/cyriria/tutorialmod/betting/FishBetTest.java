package net.cyriria.tutorialmod.betting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.host.FabricHost;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class FishBetTest {
    @Test
    void reelingInAPufferfishPaysThePufferfishBet() throws Exception {
        HostClassLoader.run(getClass().getName(), "reelInPufferfish");
    }

    /** Runs inside the host's class loader, with the mixins applied. */
    public static void reelInPufferfish() {
        FabricHost.start();
        class_3222 player = FabricHost.player();
        class_3218 world = FabricHost.world();
        PlayerCurrencyManager.setCurrency(player, 1000);
        ClientPlayNetworking.send(new BettingPackets.PlaceBetPayload("FISH_PUFFERFISH", 100));
        FabricHost.tick(1);

        class_1536 bobber = new class_1536(player, world, 0, 0);
        bobber.method_5814(3, 63, 0);
        world.method_8649(bobber);
        world.method_8649(new class_1542(world, 3, 63, 0, new class_1799(class_1802.field_8323)));
        FabricHost.tick(1);
        assertEquals(3, bobber.method_6957(player.method_6047()));

        assertFalse(BettingManager.getOrCreate(FabricHost.server()).getActiveBet(player.method_5667()).isPresent());
        assertEquals(900 + 600, PlayerCurrencyManager.getCurrency(player));
    }
}

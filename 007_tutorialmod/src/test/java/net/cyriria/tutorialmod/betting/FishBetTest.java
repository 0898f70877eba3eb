/*
 * Checks that a pufferfish bet pays only when a bobber really brings in a pufferfish. The JUnit
 * method hands control to reelInPufferfish inside the host class loader. There the host starts,
 * the player gets 1000 and places a 100 bet through the client send, and one tick lets the server
 * take it. A first bobber pulls in a field_8323 item entity already lying on the ground and must
 * leave the bet open. Fresh bobbers are then cast until a catch is a field_8323 stack, and after
 * each catch the bet must be closed exactly when it is.
 */
package net.cyriria.tutorialmod.betting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        // The method is named by a string, so renaming reelInPufferfish breaks this call without
        // any compile error.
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

        // A pufferfish lying on the ground, hooked and pulled in, is no catch; nor is another fish caught beside it.
        class_1536 bobber = new class_1536(player, world, 0, 0);
        bobber.method_5814(3, 63, 0);
        world.method_8649(bobber);
        world.method_8649(new class_1542(world, 3, 63, 0, new class_1799(class_1802.field_8323)));
        FabricHost.tick(1);
        // This returns 3 here, but 1 for a hooked fish below, so pulling in a loose item entity is
        // told apart from a catch; the bet must still be open afterwards.
        assertEquals(3, bobber.method_6957(player.method_6047()));
        assertTrue(BettingManager.getOrCreate(FabricHost.server()).getActiveBet(player.method_5667()).isPresent());

        class_1799 caught;
        do {
            bobber = new class_1536(player, world, 0, 0);
            bobber.method_5814(6, 63, 0);
            world.method_8649(bobber);
            while (!bobber.hasFishOnHook()) FabricHost.tick(1);
            assertEquals(1, bobber.method_6957(player.method_6047()));
            // The caught item entity is found by its x of 6, the column this bobber was placed at;
            // if several stand there, findFirst takes the first.
            class_1542 fish = world.getEntities().stream().filter(e -> e instanceof class_1542 && e.method_23317() == 6)
                    .map(e -> (class_1542) e).findFirst().orElseThrow();
            fish.discard();
            caught = fish.method_6983();
            // The bet closes exactly on a field_8323 catch; any other fish must leave it open, and
            // then the loop casts again.
            assertEquals(caught.method_31574(class_1802.field_8323),
                    !BettingManager.getOrCreate(FabricHost.server()).getActiveBet(player.method_5667()).isPresent());
        } while (!caught.method_31574(class_1802.field_8323));
        // The 100 stake leaves 900 of the 1000, and the win adds 600, six times the stake, for
        // 1500.
        assertEquals(900 + 600, PlayerCurrencyManager.getCurrency(player));
    }
}

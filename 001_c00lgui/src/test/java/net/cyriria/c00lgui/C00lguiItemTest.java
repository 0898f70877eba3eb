/*
 * JUnit tests that drive the c00lgui teleport item through FabricHost as a player would. They
 * cover sneak-use cycling of the mode stored in the stack's NBT, the Normal, Up, Down and Inverse
 * teleports, refusals, and charge regeneration with its tooltip. Each test spawns its own players
 * at its own x coordinate and places stone there with /fill, so tests do not share terrain. A
 * teleport happens only after a countdown, so tests wait in real time with awaitTeleport before
 * checking positions. To reach a state quickly, they write TeleportMode, Charges and LastRegen
 * into the NBT directly.
 */
package net.cyriria.c00lgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cyriria.c00lgui.item.ModItems;
import net.fabricmc.host.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The c00lgui teleport item, used by players of the host's server; each test works in its own area. */
class C00lguiItemTest {
    @BeforeAll
    static void startHost() {
        FabricHost.start();
    }

    /** A player at x, y, z holding a new c00lgui item, after one tick. */
    private static class_3222 holder(String name, double x, double y, double z) {
        class_3222 player = FabricHost.spawnPlayer(name);
        player.method_5814(x, y, z);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.C00LGUI));
        // One tick passes before the player is returned; the charges test reads Charges as 5 right
        // after this.
        FabricHost.tick(1);
        return player;
    }

    private static class_2487 nbt(class_3222 player) {
        return player.method_6047().method_7948();
    }

    /** Uses the held item; returns the action-bar messages this use gave at once. */
    private static String use(class_3222 player) {
        // The message count is recorded first and only messages added by this use are returned,
        // joined with newlines, so earlier countdown messages are left out.
        int before = player.actionBarMessages.size();
        FabricHost.useItem(player, class_1268.field_5808);
        return String.join("\n", player.actionBarMessages.subList(before, player.actionBarMessages.size())
                .stream().map(class_2561::getString).toList());
    }

    /** Fills the box with stone through the host's /fill. */
    private static void fill(int x1, int y1, int z1, int x2, int y2, int z2) {
        // The command runs as FabricHost.player(), not as the test's own player.
        FabricHost.runCommand(FabricHost.player(), String.format("fill %d %d %d %d %d %d stone", x1, y1, z1, x2, y2, z2));
    }

    /** Ticks the server in real time until each player has moved (the countdown takes about 6.5 s). */
    private static void awaitTeleport(class_3222... players) throws InterruptedException {
        List<class_243> starts = Arrays.stream(players).map(p -> p.method_19538()).toList();
        // The loop stops once no player is still at its starting position, or after 300 ticks. At
        // 50 ms of sleep per tick that is 15 s, above the roughly 6.5 s countdown. A player who
        // never moves does not fail here; the position checks that follow do.
        for (int i = 0; i < 300 && Arrays.stream(players).anyMatch(p -> starts.contains(p.method_19538())); i++) {
            FabricHost.tick(1);
            Thread.sleep(50);
        }
    }

    @Test
    void sneakUseCyclesTheModesInTheStackNbt() {
        class_3222 player = holder("modes", 50000.5, 64, 0.5);
        player.method_5660(true);
        String[] names = {"Inverse", "Up", "Down", "Normal"};
        for (int i = 0; i < names.length; i++) {
            // Starting from mode 0, each sneak-use moves TeleportMode up by one modulo 4: 1
            // Inverse, 2 Up, 3 Down, then 0 Normal.
            assertEquals("Now using " + names[i], use(player));
            assertEquals((i + 1) % 4, nbt(player).method_10550("TeleportMode"));
        }
        // Changing mode spends no charge, so Charges stays at 5.
        assertEquals(5, nbt(player).method_10550("Charges"));
    }

    @Test
    void normalModeTeleportsOntoGroundWithinReachOrRefuses() throws InterruptedException {
        // A 201 by 201 stone layer at y 70 lies under the player. Normal mode must therefore land
        // at y 71, within 100 blocks on x and z.
        fill(9900, 70, -100, 10100, 70, 100);
        class_3222 player = holder("normal", 10000.5, 80, 0.5);
        use(player);
        assertEquals(4, nbt(player).method_10550("Charges"));
        // The charge is spent and class_1294.field_5909 is applied right after the use, before the
        // teleport completes.
        assertTrue(player.method_6059(class_1294.field_5909));
        awaitTeleport(player);
        assertEquals(71, player.method_23318());
        assertTrue(Math.abs(player.method_23317() - 10000.5) <= 100 && Math.abs(player.method_23321() - 0.5) <= 100);
        assertTrue(player.actionBarMessages.stream().anyMatch(m -> m.getString().startsWith("Initiating Teleport... [")));

        class_3222 stranded = holder("stranded", -10000.5, 80, 0.5);
        assertEquals("You CAN'T go there", use(stranded));
        // At x -10000, where this test placed no stone, the use is refused and all 5 charges are
        // kept.
        assertEquals(5, nbt(stranded).method_10550("Charges"));
    }

    @Test
    void upAndDownModesTeleportToTheNearestTwoBlockGap() throws InterruptedException {
        class_3222 up = holder("up", 20000.5, 64, 0.5);
        // Stone from y 66 to 70 above a player at 64 makes y 71 the first open two-block gap
        // above.
        fill(20000, 66, 0, 20000, 70, 0);
        nbt(up).method_10569("TeleportMode", 2);
        class_3222 down = holder("down", 20500.5, 64, 0.5);
        // Stone at 62 and 60 leaves only a one-block gap at 61, so the first two-block gap below
        // 64 starts at 58.
        fill(20500, 62, 0, 20500, 62, 0);
        fill(20500, 60, 0, 20500, 60, 0);
        nbt(down).method_10569("TeleportMode", 3);
        class_3222 walled = holder("walled", 21000.5, 64, 0.5);
        // Stone filled from -36 up to 62 leaves no gap below, so Down refuses with a message and
        // keeps 5 charges.
        fill(21000, -36, 0, 21000, 62, 0);
        nbt(walled).method_10569("TeleportMode", 3);

        use(up);
        use(down);
        assertEquals("No open space detected below you", use(walled));
        awaitTeleport(up, down);
        assertEquals(new class_243(20000.5, 71, 0.5), up.method_19538());
        assertEquals(new class_243(20500.5, 58, 0.5), down.method_19538());
        assertEquals(5, nbt(walled).method_10550("Charges"));
    }

    @Test
    void inverseModeReturnsToThePositionBeforeTheLastTeleportOnce() throws InterruptedException {
        class_3222 player = holder("inverse", 30000.5, 64, 0.5);
        nbt(player).method_10569("TeleportMode", 1);
        // With no earlier teleport to return to, Inverse fails.
        assertEquals("Teleport failed :(", use(player));

        nbt(player).method_10569("TeleportMode", 3);
        use(player);
        awaitTeleport(player);
        // The Down teleport lands at 62 and records the starting position, y 64, for Inverse.
        assertEquals(62, player.method_23318());
        // Ticking 600 times ends the cooldown before the next use.
        FabricHost.tick(600);
        nbt(player).method_10569("TeleportMode", 1);
        use(player);
        awaitTeleport(player);
        assertEquals(new class_243(30000.5, 64, 0.5), player.method_19538());
        // Inverse returns to the exact starting point. Two teleports have spent two of the five
        // charges.
        assertEquals(3, nbt(player).method_10550("Charges"));
        FabricHost.tick(600);
        // A second Inverse fails because the saved return point has been used once.
        assertEquals("Teleport failed :(", use(player));
    }

    @Test
    void refusesDuringATeleportWhileCoolingDownAndWithoutCharges() throws InterruptedException {
        class_3222 player = holder("refused", 40000.5, 64, 0.5);
        nbt(player).method_10569("TeleportMode", 3);
        use(player);
        // A use while a teleport is pending is refused with the cooldown message, and so is a use
        // right after landing. Only the first use spends a charge, leaving 4.
        assertEquals("Cannot teleport, c00ling down", use(player));
        awaitTeleport(player);
        assertEquals("Cannot teleport, c00ling down", use(player));
        assertEquals(4, nbt(player).method_10550("Charges"));

        FabricHost.tick(600);
        nbt(player).method_10569("Charges", 0);
        nbt(player).method_10544("LastRegen", FabricHost.world().method_8510());
        // With the cooldown over but Charges set to 0 and LastRegen set to now, the use is still
        // refused with the same message, and the player stays at 62.
        assertEquals("Cannot teleport, c00ling down", use(player));
        assertEquals(new class_243(40000.5, 62, 0.5), player.method_19538());
    }

    @Test
    void chargesStartAtFiveAndComeBackOnePer1200TicksAndShowInTheTooltip() {
        class_3222 player = holder("charges", 60000.5, 64, 0.5);
        assertEquals(5, nbt(player).method_10550("Charges"));
        nbt(player).method_10569("Charges", 3);
        nbt(player).method_10544("LastRegen", FabricHost.world().method_8510());
        FabricHost.tick(1199);
        // With Charges at 3 and LastRegen at the current time, 1199 ticks add nothing and the
        // 1200th adds one.
        assertEquals(3, nbt(player).method_10550("Charges"));
        FabricHost.tick(1);
        assertEquals(4, nbt(player).method_10550("Charges"));
        FabricHost.tick(2400);
        // 2400 more ticks would allow two more charges, but the count stops at 5, the cap.
        assertEquals(5, nbt(player).method_10550("Charges"));

        class_1799 stack = player.method_6047();
        List<class_2561> tooltip = new ArrayList<>();
        stack.method_7909().method_7851(stack, FabricHost.world(), tooltip, () -> false);
        // The tooltip shows current/5 charges, then the mode name.
        assertEquals(List.of("Charges: 5/5", "Mode: Normal"), tooltip.stream().map(class_2561::getString).toList());
    }
}

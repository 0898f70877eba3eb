/*
 * Drives the Vault screen opened from the title screen and checks that the transfers it stages are
 * held both in VaultSaveData and in tutorialmod_vault.dat. The first test runs
 * stageFromTitleScreen in one host class loader and passes the returned game folder to readBack in
 * another, so the second sees only what was written to disk. settleOnJoin stages a deposit and a
 * withdrawal on world "world" and rejoins. It then checks the balances on both sides, and that
 * only the host player can be paid from the vault.
 */
package net.cyriria.tutorialmod.vault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.networking.VaultPackets;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.host.FabricHost;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_442;

class VaultTest {
    @Test
    void titleScreenVaultStagesTransfersAndKeepsThemInItsFile() throws Exception {
        // The game folder path is the only thing carried from the first class loader to the
        // second.
        String gameDirectory = (String) HostClassLoader.run(getClass().getName(), "stageFromTitleScreen");
        HostClassLoader.run(getClass().getName(), "readBack", gameDirectory);
    }

    @Test
    void joiningAWorldSettlesItsStagedTransfers() throws Exception {
        HostClassLoader.run(getClass().getName(), "settleOnJoin");
    }

    /** Runs inside the host's class loader, with the mixins applied; answers the game folder. */
    public static String stageFromTitleScreen() throws IOException {
        FabricHost.start();
        class_310 client = FabricHost.client();
        PlayerCurrencyManager.setCurrency(FabricHost.player(), 500);
        // Joining once records 500 as the last balance of world "world", which readBack later
        // expects.
        FabricHost.join(FabricHost.player(), true);
        FabricHost.tick(1);
        // The empty saves/Other folder makes the vault list a second world, shown with a balance
        // of 0.
        Files.createDirectories(client.field_1697.toPath().resolve("saves").resolve("Other"));
        client.field_1687 = null;

        client.method_1507(new class_442());
        class_339 vaultButton = client.field_1755.children().stream()
                .filter(widget -> widget.getMessage().getString().equals("\u25c8 Vault")).findFirst().orElseThrow();
        // The Vault button must sit 8 pixels in from the screen's right edge and 8 down from the
        // top.
        assertEquals(client.field_1755.field_22789 - 8, vaultButton.getX() + vaultButton.getWidth());
        assertEquals(8, vaultButton.getY());
        client.field_1755.method_25402(vaultButton.getX() + 1, vaultButton.getY() + 1, 0);
        VaultScreen screen = assertInstanceOf(VaultScreen.class, client.field_1755);
        List<String> texts = client.render(0, 0).texts;
        assertTrue(texts.containsAll(List.of("  Other", "\u25c8 0", "  world", "\u25c8 500")), texts.toString());

        class_342 amount = (class_342) screen.children().stream().filter(w -> w instanceof class_342).findFirst().orElseThrow();
        // The panel is 420 wide and centred. The deposit button starts 112 + 12 in from its right
        // edge, and the +1 lands the click inside it; withdraw sits 64 further right.
        int depositX = (screen.field_22789 - 420) / 2 + 420 - 112 - 12 + 1;
        int withdrawX = depositX + 64;
        // The panel is 296 high and centred. The world row is 80 + 28 below its top, and 6 more
        // puts the click inside the row.
        int worldRowY = (screen.field_22790 - 296) / 2 + 80 + 28 + 6;
        VaultSaveData vault = VaultSaveData.get();
        // Each button is clicked once before and once after its amount is typed. The expected
        // totals are 100 staged in and 40 staged out, and the vault's 60 is 100 - 40.
        screen.method_25402(depositX, worldRowY, 0);
        amount.method_1852("450");
        screen.method_25402(depositX, worldRowY, 0);
        screen.method_25402(withdrawX, worldRowY, 0);
        amount.method_1852("40");
        screen.method_25402(withdrawX, worldRowY, 0);
        assertEquals(60, vault.getVaultBalance());
        assertEquals(100, vault.getPendingDeposit("world"));
        assertEquals(40, vault.getPendingWithdraw("world"));
        // The vault must already be written to its file in the game folder here, before this class
        // loader ends.
        assertTrue(new File(client.field_1697, "tutorialmod_vault.dat").isFile());
        return client.field_1697.getPath();
    }

    /** Runs inside a new host class loader: the client's next start reads the vault back from its game folder. */
    public static void readBack(String gameDirectory) {
        // The client is built on the saved folder before init, which must then load the values the
        // first class loader wrote.
        new class_310(new File(gameDirectory));
        VaultSaveData.init();
        VaultSaveData vault = VaultSaveData.get();
        assertEquals(60, vault.getVaultBalance());
        // The 500 recorded at the join in the first class loader survives along with the staged
        // amounts.
        assertEquals(500, vault.getLastWorldBalance("world"));
        assertEquals(100, vault.getPendingDeposit("world"));
        assertEquals(40, vault.getPendingWithdraw("world"));
    }

    /** Runs inside the host's class loader, with the mixins applied. */
    public static void settleOnJoin() {
        FabricHost.start();
        class_3222 player = FabricHost.player();
        PlayerCurrencyManager.setCurrency(player, 500);
        // The vault keys a world by its folder, here "world", whatever its level name.
        FabricHost.server().setLevelName("My World");
        FabricHost.join(player, true);
        FabricHost.tick(1);
        VaultSaveData vault = VaultSaveData.get();
        assertEquals(500, vault.getLastWorldBalance("world"));
        // Staged against the recorded 500: 200 in and 50 out.
        assertTrue(vault.stageDeposit("world", 200));
        assertTrue(vault.stageWithdraw("world", 50));

        FabricHost.join(player, true);
        FabricHost.tick(3);
        // Settling applies both: 500 - 200 + 50 = 350 in the world, while the vault keeps 200 - 50
        // = 150.
        assertEquals(350, PlayerCurrencyManager.getCurrency(player));
        assertEquals(350, vault.getLastWorldBalance("world"));
        assertEquals(0, vault.getPendingDeposit("world"));
        assertEquals(0, vault.getPendingWithdraw("world"));
        assertEquals(150, vault.getVaultBalance());

        // A player who is not the host cannot be paid from a vault the server cannot see.
        class_3222 guest = FabricHost.spawnPlayer("Guest");
        // Neither withdraw payload from the guest, the plain one or the one naming a world, may
        // pay anything.
        guest.networkHandler.receiveFromClient(new VaultPackets.VaultWithdrawPayload(1000));
        guest.networkHandler.receiveFromClient(new VaultPackets.VaultPendingWithdrawPayload(1000, "world"));
        FabricHost.tick(1);
        assertEquals(0, PlayerCurrencyManager.getCurrency(guest));
        // The host's own withdraw of 50 is paid: 350 + 50 = 400.
        ClientPlayNetworking.send(new VaultPackets.VaultWithdrawPayload(50));
        FabricHost.tick(1);
        assertEquals(400, PlayerCurrencyManager.getCurrency(player));
    }
}

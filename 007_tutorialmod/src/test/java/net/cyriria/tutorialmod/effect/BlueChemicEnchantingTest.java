/*
 * Checks that a player under ModEffects.BLUE_CHEMIC enchants at a class_1718 without using up the
 * stack in slot 1, while a player without the effect does use it up. Both players start with
 * field_7520 at 10 and share one table. Slot 0 holds the item to enchant and slot 1 holds three of
 * field_8759.
 */
package net.cyriria.tutorialmod.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.host.FabricHost;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

class BlueChemicEnchantingTest {
    @Test
    void blueChemicEnchantsWithoutSpendingLapis() throws Exception {
        HostClassLoader.run(getClass().getName(), "enchant");
    }

    /** Runs inside the host's class loader, with the mixins applied. */
    public static void enchant() {
        FabricHost.start();
        class_3222 chemic = FabricHost.player();
        class_3222 plain = FabricHost.spawnPlayer("Plain");
        chemic.method_6092(new class_1293(ModEffects.BLUE_CHEMIC, 600));
        chemic.field_7520 = 10;
        plain.field_7520 = 10;
        class_1718 table = new class_1718(1, chemic.method_31548());
        table.method_7611(0).method_7673(new class_1799(class_1802.field_8477));
        table.method_7611(1).method_7673(new class_1799(class_1802.field_8759, 3));

        assertTrue(table.method_7604(chemic, 2));
        // After the effect holder's enchant, slot 1 still holds all 3.
        assertEquals(3, table.method_7611(1).method_7677().method_7947());
        // Option 2 costs 3 here: 10 drops to 7, the same for the plain player below.
        assertEquals(7, chemic.field_7520);

        assertTrue(table.method_7604(plain, 2));
        // The plain player's enchant at option 2 takes all 3 from slot 1, leaving it empty.
        assertTrue(table.method_7611(1).method_7677().method_7960());
        assertEquals(7, plain.field_7520);
        // With slot 1 now empty, the plain player is refused even option 0, while the effect
        // holder can still enchant.
        assertFalse(table.method_7604(plain, 0));
        assertTrue(table.method_7604(chemic, 0));
    }
}

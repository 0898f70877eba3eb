/*
 * Builds the potion glass menu. Both constructors end in the four-argument one: three block slots,
 * then the player's 36 slots from playerSlots, then a two-value property delegate attached with
 * method_17360. playerSlots is static and package-visible, so PackagingStationScreenHandler reuses
 * the same player grid under its own row.
 */
package net.cyriria.tutorialmod.screen.custom;

import java.util.ArrayList;
import java.util.List;

import net.cyriria.tutorialmod.screen.ModScreenHandlers;
import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Slots 0 and 1 are the inputs and 2 the output of the potion glass, then the player's inventory
 * and hotbar. The property delegate carries progress and maxProgress.
 */
public class PotionGlassScreenHandler extends class_1703 {
    public PotionGlassScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
        // The class_2338 constructor looks up the block entity by position and pairs it with a
        // fresh class_3919 of size 2, not the entity's own delegate.
        this(syncId, inventory, inventory.field_7546.method_37908().method_8321(pos), new class_3919(2));
    }

    public PotionGlassScreenHandler(int syncId, class_1661 playerInventory, class_2586 blockEntity, class_3913 arrayPropertyDelegate) {
        super(ModScreenHandlers.POTION_GLASS_SCREEN_HANDLER, syncId);
        // The block entity is cast to class_1263 without a check.
        class_1263 inventory = (class_1263) blockEntity;
        // The inventory is checked against 3 slots, matching the three slots added below.
        method_17359(inventory, 3);

        this.method_7621(new class_1735(inventory, 0, 44, 17));
        this.method_7621(new class_1735(inventory, 1, 44, 53));
        // Block slots take handler indices 0 to 2, so the player grid starts at index 3.
        this.method_7621(new class_1735(inventory, 2, 116, 35));
        playerSlots(playerInventory).forEach(this::method_7621);
        this.method_17360(arrayPropertyDelegate);
    }

    /**
     * The player's three inventory rows, then the hotbar.
     */
    static List<class_1735> playerSlots(class_1661 playerInventory) {
        List<class_1735> slots = new ArrayList<>();
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Main rows use inventory indices 9 to 35. Row 0, column 0 is index 9 at (8, 84),
                // and row 2, column 8 is index 35 at (152, 120).
                slots.add(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // Hotbar indices 0 to 8 go in one row at y = 142, below the three main rows.
            slots.add(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
        // Returns 27 + 9 = 36 slots, main rows first.
        return slots;
    }
}

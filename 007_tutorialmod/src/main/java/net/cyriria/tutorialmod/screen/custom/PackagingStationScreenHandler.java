/*
 * Lays out one row of SIZE slots over the station's inventory, then the player's 36 slots taken
 * from PotionGlassScreenHandler.playerSlots. The class_2338 constructor looks the block entity up
 * by position and delegates to the class_1263 one.
 */
package net.cyriria.tutorialmod.screen.custom;

import net.cyriria.tutorialmod.screen.ModScreenHandlers;
import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2338;

/**
 * One row of the station's slots above the player's inventory and hotbar.
 */
public class PackagingStationScreenHandler extends class_1703 {
    public static final int SIZE = 9;

    public PackagingStationScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
        // The block entity at pos in the player's world is cast to class_1263 without a type
        // check.
        this(syncId, inventory, (class_1263) inventory.field_7546.method_37908().method_8321(pos));
    }

    public PackagingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.PACKAGING_STATION_SCREEN_HANDLER, syncId);
        // method_17359 receives the inventory and SIZE before any slot is added.
        method_17359(inventory, SIZE);
        for (int i = 0; i < SIZE; ++i) {
            // Slot i sits at x = 8 + 18·i, y = 18, so slot 0 lands at x 8 and slot 8 at x 152.
            this.method_7621(new class_1735(inventory, i, 8 + i * 18, 18));
        }
        // The player slots follow the station's, so they take handler indices 9 to 44.
        PotionGlassScreenHandler.playerSlots(playerInventory).forEach(this::method_7621);
    }
}

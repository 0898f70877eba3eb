/*
 * Holds the packaging station's SIZE stacks and serves as both their inventory, through
 * ImplementedInventory, and the factory for its screen handler. On opening, getScreenOpeningData
 * supplies the block position to the client-side handler. createMenu builds the server-side
 * PackagingStationScreenHandler directly over this inventory. Saving appends the stacks to the NBT
 * compound and loading fills the same list back in.
 */
package net.cyriria.tutorialmod.block.entity.custom;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.cyriria.tutorialmod.block.entity.ImplementedInventory;
import net.cyriria.tutorialmod.block.entity.ModBlockEntities;
import net.cyriria.tutorialmod.screen.custom.PackagingStationScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/**
 * A block entity with an inventory that opens PackagingStationScreenHandler.
 */
public class PackagingStationBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, ImplementedInventory {
    /**
     * Sized from PackagingStationScreenHandler.SIZE (9), so every slot index 0 to 8 that the
     * handler creates exists here. Each slot starts as class_1799.field_8037.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(PackagingStationScreenHandler.SIZE, class_1799.field_8037);

    public PackagingStationBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PACKAGING_STATION_BE, pos, state);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The position returned here is what the handler's class_2338 constructor uses to look
        // this entity up in the player's world.
        return this.field_11867;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.tutorialmod.packaging_station");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes this entity itself, so slot moves in the handler read and write this inventory's
        // list directly.
        return new PackagingStationScreenHandler(syncId, playerInventory, this);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // The stacks are written into the same compound after super's data.
        class_1262.method_5426(nbt, inventory, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // The stacks are read into the existing final list before super's data is read.
        class_1262.method_5429(nbt, inventory, registryLookup);
        super.method_11014(nbt, registryLookup);
    }
}

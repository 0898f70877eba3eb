/*
 * Runs a three-slot device that turns a pair of input items into an output item over time. On each
 * tick, tick asks getMatchingRecipe for the first RECIPES entry whose two inputs match slots 0 and
 * 1 and whose result still fits in slot 2. While an entry matches, progress counts up to
 * maxProgress, and then craftItem takes one of each input and adds the output. Any tick without a
 * match resets the counter. progress and maxProgress reach the screen handler through
 * propertyDelegate and are saved in NBT along with the inventory.
 */
package net.cyriria.tutorialmod.block.entity.custom;

import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.cyriria.tutorialmod.block.entity.ImplementedInventory;
import net.cyriria.tutorialmod.block.entity.ModBlockEntities;
import net.cyriria.tutorialmod.item.ModItems;
import net.cyriria.tutorialmod.screen.custom.PotionGlassScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class PotionGlassBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, ImplementedInventory {
    /**
     * Fixed at three stacks that start empty; the slot constants below index into it.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    // 0 = input 1, 1 = input 2, 2 = output
    private static final int INPUT_SLOT = 0;
    private static final int INPUT_SLOT_2 = 1;
    private static final int OUTPUT_SLOT = 2;

    protected final class_3913 propertyDelegate;
    private int progress = 0;
    /**
     * Default of 72 ticks per craft. resetProgress restores 72, so a different value loaded from
     * NBT or written through the delegate lasts only until the next craft or mismatch.
     */
    private int maxProgress = 72;

    // --- Recipe definition ---
    public record PotionRecipe(class_1792 input1, class_1792 input2, class_1792 output, int outputCount) {}

    /**
     * Order matters, because getMatchingRecipe returns the first entry that fits. Each entry uses
     * up exactly one item from each input slot.
     */
    private static final List<PotionRecipe> RECIPES = List.of(
            new PotionRecipe(ModItems.CHEMIC_GLASS, class_1802.field_8725, ModItems.CHEMIC_GLASS_RED, 1),
            new PotionRecipe(ModItems.CHEMIC_GLASS, class_1802.field_8759, ModItems.CHEMIC_GLASS_BLUE, 1),
            new PotionRecipe(ModItems.CHEMIC_GLASS, class_1802.field_8324, ModItems.CHEMIC_GLASS_WHITE, 1),
            new PotionRecipe(ModItems.CHEMIC_GLASS_WHITE, class_1802.field_28654, ModItems.WHITE_POWDER, 1),
            new PotionRecipe(ModItems.CHEMIC_GLASS_WHITE, class_1802.field_27063, ModItems.WHITE_CRYSTAL, 1)
    );

    public PotionGlassBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.POTION_GLASS_BE, pos, state);
        // Index 0 maps to progress and index 1 to maxProgress, and the size of 2 limits syncing to
        // those two. Other indices read as 0, and writes to them are ignored.
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> PotionGlassBlockEntity.this.progress;
                    case 1 -> PotionGlassBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }
            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> PotionGlassBlockEntity.this.progress = value;
                    case 1 -> PotionGlassBlockEntity.this.maxProgress = value;
                }
            }
            @Override
            public int method_17389() {
                return 2;
            }
        };
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The block position is the extra data sent when the screen opens.
        return this.field_11867;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.tutorialmod.potion_glass");
    }

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new PotionGlassScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // The inventory is written first, then the two counters under potion_glass keys that
        // method_11014 reads back.
        class_1262.method_5426(nbt, inventory, registryLookup);
        nbt.method_10569("potion_glass.progress", progress);
        nbt.method_10569("potion_glass.max_progress", maxProgress);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5429(nbt, inventory, registryLookup);
        progress = nbt.method_10550("potion_glass.progress");
        // A save without these keys loads them as 0. With maxProgress at 0, the first matching
        // tick (progress 1 >= 0) completes a craft, and the reset that follows restores 72.
        maxProgress = nbt.method_10550("potion_glass.max_progress");
        super.method_11014(nbt, registryLookup);
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        // Example: starting from progress 0 with maxProgress 72, the 72nd consecutive matching
        // tick brings progress to 72, crafts, and resets it. The entity is marked changed on every
        // progressing tick.
        if (getMatchingRecipe() != null) {
            increaseCraftingProgress();
            method_31663(world, pos, state);
            if (hasCraftingFinished()) {
                craftItem();
                resetProgress();
            }
        } else {
            resetProgress();
        }
    }

    private @Nullable PotionRecipe getMatchingRecipe() {
        for (PotionRecipe recipe : RECIPES) {
            // Only the item type is compared, not the count, so a single item in each input is
            // enough.
            boolean slot1Matches = method_5438(INPUT_SLOT).method_31574(recipe.input1());
            boolean slot2Matches = method_5438(INPUT_SLOT_2).method_31574(recipe.input2());
            // A temporary stack used only to compare item types against the output slot; it is
            // never placed.
            class_1799 fakeOutput = new class_1799(recipe.output(), recipe.outputCount());
            // Example: an output slot holding 64 of the result, with a max of 64, fails 64 >= 64 +
            // 1, so nothing matches and progress keeps resetting.
            boolean canOutput = canInsertItemIntoOutputSlot(fakeOutput)
                    && canInsertAmountIntoOutputSlot(recipe.outputCount());
            if (slot1Matches && slot2Matches && canOutput) return recipe;
        }
        return null;
    }

    private void craftItem() {
        // The recipe is looked up again here, so the check runs once more on the finishing tick.
        PotionRecipe recipe = getMatchingRecipe();
        if (recipe == null) return;
        // One item is taken from each input. An empty output slot gets a new stack; otherwise the
        // existing stack grows, and getMatchingRecipe has already confirmed that it holds the same
        // item and has room.
        method_5434(INPUT_SLOT, 1);
        method_5434(INPUT_SLOT_2, 1);
        class_1799 currentOutput = method_5438(OUTPUT_SLOT);
        if (currentOutput.method_7960()) {
            method_5447(OUTPUT_SLOT, new class_1799(recipe.output(), recipe.outputCount()));
        } else {
            currentOutput.method_7933(recipe.outputCount());
        }
    }

    private boolean hasCraftingFinished() {
        return progress >= maxProgress;
    }

    private void increaseCraftingProgress() {
        progress++;
    }

    private void resetProgress() {
        progress = 0;
        maxProgress = 72;
    }

    private boolean canInsertItemIntoOutputSlot(class_1799 output) {
        class_1799 current = method_5438(OUTPUT_SLOT);
        return current.method_7960() || current.method_7909() == output.method_7909();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 current = method_5438(OUTPUT_SLOT);
        // An empty output slot counts as room for 64; otherwise the current stack's own maximum
        // applies.
        int maxCount = current.method_7960() ? 64 : current.method_7914();
        return maxCount >= current.method_7947() + count;
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        // Clients receive this entity's data both in update packets and with the initial chunk
        // data built by method_16887.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}

/*
 * Declares the alchemy items and registers them under the tutorialmod namespace, then lists them
 * in one creative-tab group. Each static field is registered through the reg helper as the class
 * initializes, in declaration order. Calling registerAlchemyItems forces that initialization,
 * writes a log line, and adds a listener that appends the items to the tab's entries in a fixed
 * order.
 */
package net.cyriria.tutorialmod.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.AlchemyBlocks;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * The plain items use default settings, so they carry no custom stack size, durability or use
 * behavior; the two seed fields are the ones that use a different item class.
 */
public class AlchemyItems {

    // Register each Item below

    public static final class_1792 VOID_ESSENCE_BUCKET = reg("void_essence_bucket",
            new class_1792(new class_1792.class_1793()));

    //Materials
    public static final class_1792 AETHER_SHARD = reg("aether_shard",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 AETHER_DUST = reg("aether_dust",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 LUMINITE_CRYSTAL = reg("luminite_crystal",
            new class_1792(new class_1792.class_1793()));

    // Containers
    public static final class_1792 MOONWEAVE_POUCH = reg("moonweave_pouch",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 MOONWEAVE_BAG = reg("moonweave_bag",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 FASTEN_CLASP = reg("fasten_clasp",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 FILLED_MOONWEAVE_POUCH = reg("filled_moonweave_pouch",
            new class_1792(new class_1792.class_1793()));

    // Crops
    public static final class_1792 DRIED_MOONPETAL = reg("dried_moonpetal",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 LUNAR_POWDER = reg("lunar_powder",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 SOLARIS_CRYSTAL = reg("solaris_crystal",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 SOLARIS_BLOOM = reg("solaris_bloom",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 SOLARIS_PELLETS = reg("solaris_pellets",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 POUCH_OF_LUNAR_POWDER = reg("pouch_of_lunar_powder",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 POUCH_OF_SOLARIS_PELLETS = reg("pouch_of_solaris_pellets",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 VERDANT_BLOOM = reg("verdant_bloom",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 VERDANT_EXTRACT = reg("verdant_extract",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 VERDANT_DUST = reg("verdant_dust",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 POUCH_OF_VERDANT_DUST = reg("pouch_of_verdant_dust",
            new class_1792(new class_1792.class_1793()));

    public static final class_1792 VITALITY_PILLS = reg("vitality_pills",
            new class_1792(new class_1792.class_1793()));

    /**
     * Seeds are block-placing items tied to a crop block; reading AlchemyBlocks.VERDANT_CROP here
     * initializes that class first if it has not been initialized yet, so the crop block must be
     * creatable at this point.
     */
    public static final class_1792 VERDANT_SEEDS = reg("verdant_seeds",
            new class_1798(AlchemyBlocks.VERDANT_CROP,
                    new class_1792.class_1793()));

    public static final class_1792 SOLARIS_SEEDS = reg("solaris_seeds",
            new class_1798(AlchemyBlocks.SOLARIS_CROP,
                    new class_1792.class_1793()));

    // Tool to create Item
    private static class_1792 reg(String name, class_1792 item) {
        // The registry call returns the same item it was given, which lets each field hold the
        // result directly; the id becomes tutorialmod plus the given name, so two fields with the
        // same name would clash in the item registry.
        return class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("tutorialmod", name), item);
    }

    // Tool to check the registration
    public static void registerAlchemyItems() {
        // Calling this static method runs the field initializers above before the log line, so by
        // the time the message prints, every item is already registered.
        TutorialMod.LOGGER.info("Registering Alchemy Items for tutorialmod");

        // The listener runs later, when that creative tab's contents are collected, not at
        // registration; entries are appended in call order, so this sequence is the order players
        // see in the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            // Add each Item if you want to
            entries.method_45421(VOID_ESSENCE_BUCKET);

            // Materials
            entries.method_45421(AETHER_SHARD);
            entries.method_45421(AETHER_DUST);
            entries.method_45421(LUMINITE_CRYSTAL);

            // Containers
            entries.method_45421(MOONWEAVE_POUCH);
            entries.method_45421(MOONWEAVE_BAG);
            entries.method_45421(FASTEN_CLASP);
            entries.method_45421(FILLED_MOONWEAVE_POUCH);

            // Crops
            entries.method_45421(DRIED_MOONPETAL);

            entries.method_45421(LUNAR_POWDER);
            entries.method_45421(SOLARIS_CRYSTAL);
            entries.method_45421(SOLARIS_BLOOM);
            entries.method_45421(SOLARIS_PELLETS);
            entries.method_45421(POUCH_OF_LUNAR_POWDER);
            entries.method_45421(POUCH_OF_SOLARIS_PELLETS);
            entries.method_45421(VERDANT_BLOOM);
            entries.method_45421(VERDANT_EXTRACT);
            entries.method_45421(VERDANT_DUST);
            entries.method_45421(POUCH_OF_VERDANT_DUST);

            entries.method_45421(VITALITY_PILLS);

            entries.method_45421(VERDANT_SEEDS);
            // An item declared above but left out of this listener would still be registered, only
            // absent from the tab.
            entries.method_45421(SOLARIS_SEEDS);
        });
    }
}

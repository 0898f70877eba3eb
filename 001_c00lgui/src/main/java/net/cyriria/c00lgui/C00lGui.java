package net.cyriria.c00lgui;

import net.cyriria.c00lgui.block.ModBlocks;
import net.cyriria.c00lgui.item.ModItemGroups;
import net.cyriria.c00lgui.item.ModItems;
import net.cyriria.c00lgui.sound.ModSounds;
import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point: registers the item group, the items, the blocks and the sounds of c00lgui.
 */
public class C00lGui implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("c00lgui");

    @Override
    public void onInitialize() {
        ModItemGroups.registerItemGroups();
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModSounds.registerSounds();
    }
}

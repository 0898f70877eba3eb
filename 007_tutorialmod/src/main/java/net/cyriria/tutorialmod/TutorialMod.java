/*
 * Starts the mod on both sides. onInitialize calls each registry's register method in a fixed
 * order, then registers the network handlers and PlayerCurrencyManager. It then adds one listener
 * that runs at the end of every server tick. That listener advances the StockMarketManager kept
 * for the world returned by server.method_3847(class_1937.field_25179). It also calls
 * RedChemicEffect.cleanupLight for each player in server.method_3760().method_14571() who lacks
 * RED_CHEMIC.
 */
package net.cyriria.tutorialmod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.cyriria.tutorialmod.block.AlchemyBlocks;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.block.entity.ModBlockEntities;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.currency.StockMarketManager;
import net.cyriria.tutorialmod.effect.ModEffects;
import net.cyriria.tutorialmod.effect.RedChemicEffect;
import net.cyriria.tutorialmod.entity.ModEntities;
import net.cyriria.tutorialmod.item.AlchemyItems;
import net.cyriria.tutorialmod.item.ModItems;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.cyriria.tutorialmod.networking.VaultPackets;
import net.cyriria.tutorialmod.screen.ModScreenHandlers;
import net.cyriria.tutorialmod.sound.ModSounds;
import net.cyriria.tutorialmod.villager.ModVillagers;
import net.cyriria.tutorialmod.world.gen.ModWorldGeneration;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TutorialMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("tutorialmod");

    @Override
    public void onInitialize() {
        // For ModItems, ModEffects and ModSounds, whose code is shown, the entries register in
        // static field initializers. Calling the class's register method loads the class and runs
        // those initializers once.
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        AlchemyBlocks.registerAlchemyBlocks();
        AlchemyItems.registerAlchemyItems();
        ModEffects.registerEffects();
        ModSounds.registerSounds();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerScreenHandlers();
        ModEntities.registerEntities();
        ModVillagers.registerVillagers();
        ModWorldGeneration.generateModWorldGen();
        ModPackets.registerServer();
        BettingPackets.registerServer();
        VaultPackets.registerServer();
        PlayerCurrencyManager.register();
        // Only one listener exists for the whole server, not one per world, so the market ticks
        // once per server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            class_3218 overworld = server.method_3847(class_1937.field_25179);
            // getOrCreate is asked for the same world on every tick, so the market state lives
            // with that one world.
            StockMarketManager.getOrCreate(overworld).tick(overworld);
            for (class_3222 player : server.method_3760().method_14571()) {
                // Players still under RED_CHEMIC are skipped. Every other player gets cleanupLight
                // again on every tick, even long after the effect has ended.
                if (!player.method_6059(ModEffects.RED_CHEMIC)) RedChemicEffect.cleanupLight(player.method_5667(), player.method_51469());
            }
        });
    }
}

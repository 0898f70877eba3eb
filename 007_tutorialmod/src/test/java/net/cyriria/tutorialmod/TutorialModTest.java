/*
 * Boots the tutorialmod once through FabricHost and checks its registrations, blocks, block
 * entity, items, effects, crops, entity and villager professions against one shared world. Each
 * test places blocks and spawns players or entities, then drives them through the FabricHost
 * helpers (useItemOn, useItem, tick, runCommand) and asserts on the resulting block states,
 * inventories, effects, difficulty and entity positions. The static helpers build mod-namespaced
 * ids, spawn positioned players and collect item-group entries by firing the modify-entries event
 * directly. start must run before any test, because every test reads world.
 */
package net.cyriria.tutorialmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.host.FabricHost;
import net.cyriria.tutorialmod.block.AlchemyBlocks;
import net.cyriria.tutorialmod.block.DirectionalBlock;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.block.custom.PinkGarnetLampBlock;
import net.cyriria.tutorialmod.block.entity.custom.PotionGlassBlockEntity;
import net.cyriria.tutorialmod.effect.ModEffects;
import net.cyriria.tutorialmod.entity.ModEntities;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.cyriria.tutorialmod.item.AlchemyItems;
import net.cyriria.tutorialmod.item.ModItems;
import net.cyriria.tutorialmod.item.custom.ChemicGlassRedItem;
import net.cyriria.tutorialmod.screen.custom.PotionGlassScreenHandler;
import net.cyriria.tutorialmod.villager.ModVillagers;
import net.cyriria.tutorialmod.world.ModPlacedFeatures;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5135;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the Fabric tutorialmod, through the mod as FabricHost starts it. Each test works in its own corner of
 * the overworld.
 */
class TutorialModTest {
    /**
     * Set once in start and shared by all tests, so any block, entity or difficulty a test leaves
     * behind is still there for later tests; only the separate x coordinates keep their block
     * positions apart.
     */
    private static class_3218 world;

    @BeforeAll
    static void start() {
        // The host has to be started before world() is asked for, so these two calls keep this
        // order.
        FabricHost.start();
        world = FabricHost.world();
    }

    private static class_2960 id(String path) {
        // All registry lookups go through this helper, so id("potion_glass") is the path
        // potion_glass in the "tutorialmod" namespace.
        return class_2960.method_60655("tutorialmod", path);
    }

    private static class_3222 playerAt(String name, double x, double y, double z) {
        class_3222 player = FabricHost.spawnPlayer(name);
        // Callers pass .5 offsets so the player stands centred in a block next to the positions
        // the test works on.
        player.method_5814(x, y, z);
        return player;
    }

    private static List<class_1799> groupEntries(net.minecraft.class_5321<net.minecraft.class_1761> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // The listeners registered for this group key are invoked directly on a fresh collector,
        // so the result holds what those listeners add for the group.
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    @Test
    void modBootsWithEverythingRegistered() {
        assertTrue(FabricHost.modIds().contains("tutorialmod"));
        // These ids must exist both as blocks and as items; the second assert argument names the
        // id that failed.
        for (String block : List.of("pink_garnet_block", "magic_block", "pink_garnet_lamp", "potion_glass", "packaging_station",
                "alchemical_station", "purple_seat", "yellowlowerdiagonal_seat")) {
            assertTrue(class_7923.field_41175.method_10250(id(block)), block);
            assertTrue(class_7923.field_41178.method_10250(id(block)), block);
        }
        // Crops and the seed bush are registered as blocks only, with no item under the same id;
        // they are planted from the seed items checked just below.
        for (String block : List.of("minihuana", "minihuana_seed_bush", "verdant_crop", "solaris_crop")) {
            assertTrue(class_7923.field_41175.method_10250(id(block)), block);
            assertFalse(class_7923.field_41178.method_10250(id(block)), block);
        }
        // chemic_glass_red must be the ChemicGlassRedItem class itself and not a plain item,
        // because the drinking test relies on it.
        assertInstanceOf(ChemicGlassRedItem.class, class_7923.field_41178.method_10223(id("chemic_glass_red")));
        for (String item : List.of("scratch_off_ticket", "minihuana_seeds", "smoked_minihuana_grass", "pink_garnet_helmet", "verdant_seeds")) {
            assertTrue(class_7923.field_41178.method_10250(id(item)), item);
        }
        // Each of the three groups is checked through one representative entry taken from the
        // mod's own block or item fields.
        assertTrue(groupEntries(class_7706.field_40195).stream().anyMatch(s -> s.method_31574(ModBlocks.PINK_GARNET_BLOCK.method_8389())));
        assertTrue(groupEntries(class_7706.field_40197).stream().anyMatch(s -> s.method_31574(AlchemyBlocks.ARCANE_PACKAGER.method_8389())));
        assertTrue(groupEntries(class_7706.field_41062).stream().anyMatch(s -> s.method_31574(ModItems.CHEMIC_GLASS)));
        // Both block entity types and both screen handler types must be registered under their mod
        // ids.
        assertTrue(class_7923.field_41181.method_10250(id("potion_glass_be")) && class_7923.field_41181.method_10250(id("packaging_station_be")));
        assertTrue(class_7923.field_41187.method_10250(id("potion_glass_screen_handler")));
        assertTrue(class_7923.field_41187.method_10250(id("packaging_station_screen_handler")));
        // Both mod entities must have attributes registered, or spawning them would have no
        // attribute set to read.
        assertTrue(class_5135.method_26875(ModEntities.PAWNSHOP_GUY) && class_5135.method_26875(ModEntities.MANTIS));
        assertTrue(class_7923.field_41195.method_10250(id("diman")) && class_7923.field_41128.method_10250(id("toshko_poi")));
        for (String effect : List.of("peace", "red_chemic", "blue_chemic", "white_chemic", "white_powder")) {
            assertTrue(class_7923.field_41174.method_10250(id(effect)), effect);
        }
        assertTrue(class_7923.field_41172.method_10250(id("magic_block_break")));
        // In both listed biomes the honey berry bush placed feature must sit in the field_13178
        // feature step, and a mantis entry must be among the field_6294 spawns.
        for (var biome : List.of(class_1972.field_9451, class_1972.field_9409)) {
            class_1959 b = class_1972.BIOMES.get(biome);
            assertTrue(b.features.get(class_2893.class_2895.field_13178).contains(ModPlacedFeatures.HONEY_BERRY_BUSH_PLACED_KEY));
            assertTrue(b.spawns.get(class_1311.field_6294).stream().anyMatch(e -> e.type() == ModEntities.MANTIS));
        }
        // The third biome's spawn map must be completely empty.
        assertTrue(class_1972.BIOMES.get(class_1972.field_9423).spawns.isEmpty());
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.POTION_GLASS));
        class_5617<PawnshopGuyEntity> renderer = EntityRendererRegistry.get(ModEntities.PAWNSHOP_GUY);
        // The renderer is built from a fresh context and asked for its texture with a null entity,
        // so the returned path cannot depend on any particular entity instance.
        assertEquals(id("textures/entity/pawnshop_guy.png"), renderer.create(new class_5617.class_5618()).method_3931(null));
    }

    @Test
    void pinkGarnetOresDoorsAndLamp() {
        // Both ores are broken 200 times at the same spot to sample the spread of their experience
        // drops.
        class_2338 ore = new class_2338(-300, 64, 0);
        for (class_2248 block : List.of(ModBlocks.PINK_GARNET_ORE, ModBlocks.PINK_GARNET_DEEPSLATE_ORE)) {
            // min starts at Integer.MAX_VALUE and max at 0, so the first sample sets both.
            int min = Integer.MAX_VALUE;
            int max = 0;
            for (int i = 0; i < 200; i++) {
                world.method_8501(ore, block.method_9564());
                world.method_22352(ore, true);
                // The last orb in the entity list is taken as the one just dropped; it is
                // discarded so the next pass does not count it again.
                class_1303 orb = (class_1303) world.getEntities().stream().filter(e -> e instanceof class_1303).reduce((a, b) -> b).orElseThrow();
                orb.discard();
                min = Math.min(min, orb.method_5919());
                max = Math.max(max, orb.method_5919());
            }
            // The spread has to reach both bounds exactly, 2 to 5 for the ore and 3 to 6 for the
            // deepslate ore, so a range that is too narrow fails just as a range that is too wide
            // does.
            assertEquals(block == ModBlocks.PINK_GARNET_ORE ? List.of(2, 5) : List.of(3, 6), List.of(min, max));
        }
        class_3222 player = playerAt("Garnet", -300.5, 64, 3.5);
        for (class_2248 door : List.of(ModBlocks.PINK_GARNET_DOOR, ModBlocks.PINK_GARNET_TRAPDOOR)) {
            // The door and then the trapdoor are placed at the same position, the second placement
            // replacing the first.
            class_2338 pos = new class_2338(-300, 64, 4);
            world.method_8501(pos, door.method_9564());
            // A hand use returns field_5811 and leaves the field_12537 property false, so using
            // these blocks does not toggle them.
            assertEquals(class_1269.field_5811, FabricHost.useItemOn(player, class_1268.field_5808, pos, class_2350.field_11036));
            assertFalse(world.method_8320(pos).method_11654(class_2741.field_12537));
        }
        class_2338 lamp = new class_2338(-300, 64, 8);
        world.method_8501(lamp, ModBlocks.PINK_GARNET_LAMP.method_9564());
        // The lamp gives no light until used; each use flips CLICKED, with the light going 0, then
        // 15, then back to 0.
        assertEquals(0, world.method_8320(lamp).method_26213());
        FabricHost.useItemOn(player, class_1268.field_5808, lamp, class_2350.field_11036);
        assertTrue(world.method_8320(lamp).method_11654(PinkGarnetLampBlock.CLICKED));
        assertEquals(15, world.method_8320(lamp).method_26213());
        FabricHost.useItemOn(player, class_1268.field_5808, lamp, class_2350.field_11036);
        assertEquals(0, world.method_8320(lamp).method_26213());
    }

    @Test
    void seatsFaceThePlacerTurnAndSitLower() {
        class_3222 player = playerAt("Sitter", -400.5, 65, 0.5);
        // With yaw 0 the player looks toward the seat, which is placed at z 3 in front of the
        // player, standing at z 0.5.
        player.method_36456(0f);
        class_2338 floor = new class_2338(-400, 64, 3);
        world.method_8501(floor, class_2246.field_10340.method_9564());
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.PURPLE_SEAT));
        // Using the seat item on top of the stone places it one block up, and the use returns
        // field_5812.
        assertEquals(class_1269.field_5812, FabricHost.useItemOn(player, class_1268.field_5808, floor, class_2350.field_11036));
        class_2680 seat = world.method_8320(floor.method_10084());
        assertEquals(ModBlocks.PURPLE_SEAT, seat.method_26204());
        // FACING must be field_11043, which according to the test name points back at the placer.
        assertEquals(class_2350.field_11043, seat.method_11654(DirectionalBlock.FACING));
        // Rotating by field_11463 turns field_11043 into field_11034, and mirroring with
        // field_11301 turns field_11034 into field_11039, so the seat rotates and mirrors by its
        // FACING.
        assertEquals(class_2350.field_11034, seat.method_26186(class_2470.field_11463).method_11654(DirectionalBlock.FACING));
        class_2680 east = seat.method_11657(DirectionalBlock.FACING, class_2350.field_11034);
        assertEquals(class_2350.field_11039, east.method_26185(class_2415.field_11301).method_11654(DirectionalBlock.FACING));
        // The regular seat's shape starts at y 0.0 within its block, while the lower seat's starts
        // at -0.5, half a block below its own position.
        assertEquals(0.0, seat.method_26218(world, floor).method_1091(class_2350.class_2351.field_11052));
        assertEquals(-0.5, ModBlocks.PURPLELOWER_SEAT.method_9564().method_26218(world, floor).method_1091(class_2350.class_2351.field_11052));
    }

    @Test
    void potionGlassBrewsSavesAndOpensItsHandler() {
        class_2338 pos = new class_2338(-500, 64, 0);
        world.method_8501(pos, ModBlocks.POTION_GLASS.method_9564());
        PotionGlassBlockEntity glass = (PotionGlassBlockEntity) world.method_8321(pos);
        class_1792[][] recipes = {
                {ModItems.CHEMIC_GLASS, class_1802.field_8725, ModItems.CHEMIC_GLASS_RED},
                {ModItems.CHEMIC_GLASS, class_1802.field_8759, ModItems.CHEMIC_GLASS_BLUE},
                {ModItems.CHEMIC_GLASS, class_1802.field_8324, ModItems.CHEMIC_GLASS_WHITE},
                {ModItems.CHEMIC_GLASS_WHITE, class_1802.field_28654, ModItems.WHITE_POWDER},
                {ModItems.CHEMIC_GLASS_WHITE, class_1802.field_27063, ModItems.WHITE_CRYSTAL}};
        // Slot 0 takes the base item, slot 1 the ingredient and slot 2 is cleared; after 71 ticks
        // the output is still empty and the 72nd tick produces it, so each brew takes exactly 72
        // ticks.
        for (class_1792[] recipe : recipes) {
            glass.method_5447(0, new class_1799(recipe[0]));
            glass.method_5447(1, new class_1799(recipe[1]));
            glass.method_5447(2, class_1799.field_8037);
            FabricHost.tick(71);
            assertTrue(glass.method_5438(2).method_7960());
            FabricHost.tick(1);
            assertTrue(glass.method_5438(2).method_31574(recipe[2]), recipe[2].toString());
            // Each input is a single item, so a finished brew leaves both input slots empty.
            assertTrue(glass.method_5438(0).method_7960() && glass.method_5438(1).method_7960());
        }
        glass.method_5447(0, new class_1799(ModItems.CHEMIC_GLASS));
        glass.method_5447(1, new class_1799(class_1802.field_8725));
        glass.method_5447(2, class_1799.field_8037);
        // After 30 ticks of a brew, the saved data is loaded into a fresh block entity to check
        // that both progress and slots carry over.
        FabricHost.tick(30);
        var saved = glass.method_38244(world.method_30349());
        PotionGlassBlockEntity loaded = new PotionGlassBlockEntity(pos, world.method_8320(pos));
        loaded.method_58690(saved, world.method_30349());
        // Progress is stored under "potion_glass.progress" and reads back as 30 after the round
        // trip.
        assertEquals(30, loaded.method_38244(world.method_30349()).method_10550("potion_glass.progress"));
        assertTrue(loaded.method_5438(1).method_31574(class_1802.field_8725));
        // Replacing slot 0 with an item that no recipe starts from resets progress to 0 within one
        // tick.
        glass.method_5447(0, new class_1799(ModItems.WHITE_POWDER));
        FabricHost.tick(1);
        assertEquals(0, glass.method_38244(world.method_30349()).method_10550("potion_glass.progress"));

        class_3222 player = playerAt("Brewer", -500.5, 64, 2.5);
        FabricHost.useItemOn(player, class_1268.field_5808, pos, class_2350.field_11036);
        // Using the block opens a PotionGlassScreenHandler as the player's current handler, and
        // its slot 0 shows the block entity's slot 0.
        PotionGlassScreenHandler handler = assertInstanceOf(PotionGlassScreenHandler.class, player.field_7512);
        assertTrue(handler.method_7611(0).method_7677().method_31574(ModItems.WHITE_POWDER));
        // The block is broken with false as the second argument, yet its stored WHITE_POWDER still
        // comes out as an item entity.
        world.method_22352(pos, false);
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_31574(ModItems.WHITE_POWDER)));
    }

    @Test
    void potionGlassMatchesOnlyInOrderAndWhileTheOutputHasRoom() {
        class_2338 pos = new class_2338(-550, 64, 0);
        world.method_8501(pos, ModBlocks.POTION_GLASS.method_9564());
        PotionGlassBlockEntity glass = (PotionGlassBlockEntity) world.method_8321(pos);
        // The right items in reversed slots match no recipe, so even after a full 72 ticks the
        // output stays empty.
        glass.method_5447(0, new class_1799(class_1802.field_8725));
        glass.method_5447(1, new class_1799(ModItems.CHEMIC_GLASS));
        FabricHost.tick(72);
        assertTrue(glass.method_5438(2).method_7960());
        // Two of each input, with 63 red glasses already in the output: the first brew brings the
        // output to 64.
        glass.method_5447(0, new class_1799(ModItems.CHEMIC_GLASS, 2));
        glass.method_5447(1, new class_1799(class_1802.field_8725, 2));
        glass.method_5447(2, new class_1799(ModItems.CHEMIC_GLASS_RED, 63));
        FabricHost.tick(72);
        assertEquals(64, glass.method_5438(2).method_7947());
        // With the output at 64 the second brew never runs: one base item stays in slot 0 and
        // progress stays 0 instead of building up.
        FabricHost.tick(72);
        assertEquals(64, glass.method_5438(2).method_7947());
        assertEquals(1, glass.method_5438(0).method_7947());
        assertEquals(0, glass.method_38244(world.method_30349()).method_10550("potion_glass.progress"));
    }

    @Test
    void drinkingRedChemicGlassGivesTheEffectAndTheEmptyGlass() {
        class_3222 player = playerAt("Drinker", -600.5, 64, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.CHEMIC_GLASS_RED));
        // The chat holds the raw translation key of the tooltip, not translated text.
        FabricHost.runCommand(player, "tooltip");
        assertEquals("item.tutorialmod.chemic_glass_red.tooltip", player.chatMessages.get(0).getString());
        // Finishing the drink takes 32 ticks; the red glass turns into an empty CHEMIC_GLASS and
        // RED_CHEMIC starts with a duration of 600.
        FabricHost.useItem(player, class_1268.field_5808);
        FabricHost.tick(32);
        assertTrue(player.method_6047().method_31574(ModItems.CHEMIC_GLASS));
        assertEquals(600, player.method_6112(ModEffects.RED_CHEMIC).method_5584());

        class_3222 creative = playerAt("Creative", -610.5, 64, 0.5);
        // With this ability flag set, the drinker keeps the red glass in hand but still gets the
        // effect.
        creative.method_31549().field_7477 = true;
        creative.method_6122(class_1268.field_5808, new class_1799(ModItems.CHEMIC_GLASS_RED));
        FabricHost.useItem(creative, class_1268.field_5808);
        FabricHost.tick(32);
        assertTrue(creative.method_6047().method_31574(ModItems.CHEMIC_GLASS_RED));
        assertTrue(creative.method_6059(ModEffects.RED_CHEMIC));

        class_3222 thirsty = playerAt("Thirsty", -620.5, 64, 0.5);
        // Drinking one glass from a stack of two leaves one in hand and puts the empty glass into
        // the inventory instead.
        thirsty.method_6122(class_1268.field_5808, new class_1799(ModItems.CHEMIC_GLASS_RED, 2));
        FabricHost.useItem(thirsty, class_1268.field_5808);
        FabricHost.tick(32);
        assertEquals(1, thirsty.method_6047().method_7947());
        assertTrue(thirsty.method_31548().method_7379(new class_1799(ModItems.CHEMIC_GLASS)));
    }

    @Test
    void effectsActOnTheWorldAndTheEntity() {
        class_3222 player = playerAt("Peaceful", -700.5, 64, 0.5);
        // PEACE switches the difficulty from field_5802 to field_5801 at once, and a change made
        // while the effect lasts is overridden again within 20 ticks.
        FabricHost.server().method_3776(class_1267.field_5802, true);
        player.method_6092(new class_1293(ModEffects.PEACE, 40));
        assertEquals(class_1267.field_5801, world.method_8407());
        FabricHost.server().method_3776(class_1267.field_5807, true);
        FabricHost.tick(20);
        assertEquals(class_1267.field_5801, world.method_8407());
        FabricHost.tick(20);
        // When the 40 ticks are over, the difficulty goes back to the value from before the effect
        // started, not to the value set during it.
        assertEquals(class_1267.field_5802, world.method_8407());
        // With two players at peace, the difficulty comes back when the last one's effect ends.
        class_3222 calm = playerAt("Calm", -702.5, 64, 0.5);
        // Player's PEACE runs from tick 0 to 40 and Calm's from tick 10 to 70, so at tick 50 the
        // world is still at peace and by tick 75 field_5802 is back.
        player.method_6092(new class_1293(ModEffects.PEACE, 40));
        FabricHost.tick(10);
        calm.method_6092(new class_1293(ModEffects.PEACE, 60));
        FabricHost.tick(40);
        assertEquals(class_1267.field_5801, world.method_8407());
        FabricHost.tick(25);
        assertEquals(class_1267.field_5802, world.method_8407());

        class_3222 lit = playerAt("Lit", -710.5, 70, 0.5);
        // The field_31037 block stands in the player's block column one level up, at (-711, 71, 0)
        // for a player at (-710.5, 70, 0.5).
        lit.method_6092(new class_1293(ModEffects.RED_CHEMIC, 100));
        FabricHost.tick(1);
        assertTrue(world.method_8320(new class_2338(-711, 71, 0)).method_27852(class_2246.field_31037));
        // Moving the player 5 blocks along z moves the block with them, turning the old spot back
        // to air.
        lit.method_5814(-710.5, 70, 5.5);
        FabricHost.tick(1);
        assertTrue(world.method_8320(new class_2338(-711, 71, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(-711, 71, 5)).method_27852(class_2246.field_31037));
        // Once the 100-tick effect is over, the last placed block is cleared as well.
        FabricHost.tick(100);
        assertTrue(world.method_8320(new class_2338(-711, 71, 5)).method_26215());

        class_3222 farmer = playerAt("Farmer", -720.5, 65, 0.5);
        // The crop sits at an offset of (2, 0, 1) from the farmer's block, and 20 ticks of
        // WHITE_CHEMIC are enough to raise its age above 0.
        class_2338 crop = new class_2338(-719, 65, 1);
        world.method_8501(crop.method_10074(), class_2246.field_10362.method_9564());
        world.method_8501(crop, ModBlocks.MINIHUANA.method_9564());
        farmer.method_6092(new class_1293(ModEffects.WHITE_CHEMIC, 40));
        FabricHost.tick(20);
        assertTrue(((class_2302) ModBlocks.MINIHUANA).method_9829(world.method_8320(crop)) > 0);

        farmer.method_6092(new class_1293(ModEffects.WHITE_POWDER, 10));
        // While WHITE_POWDER is active the value method_6063 reports drops from 20 to 19, and it
        // returns to 20 once the 10 ticks are over.
        assertEquals(19f, farmer.method_6063());
        FabricHost.tick(10);
        assertEquals(20f, farmer.method_6063());

        farmer.method_6122(class_1268.field_5808, new class_1799(ModItems.SMOKED_MINIHUANA_GRASS));
        // Smoking the single item uses it up and applies two vanilla effects plus PEACE.
        FabricHost.useItem(farmer, class_1268.field_5808);
        FabricHost.tick(32);
        assertTrue(farmer.method_6047().method_7960());
        assertTrue(farmer.method_6059(class_1294.field_5916) && farmer.method_6059(class_1294.field_5904));
        assertTrue(farmer.method_6059(ModEffects.PEACE));
        // After 500 ticks the PEACE from smoking has worn off and the difficulty is back at
        // field_5802.
        FabricHost.tick(500);
        assertEquals(class_1267.field_5802, world.method_8407());
    }

    @Test
    void cropsGrowToTheirMaximumFromTheirSeeds() {
        class_3222 player = playerAt("Planter", -800.5, 65, 0.5);
        class_1792[] seeds = {ModItems.MINIHUANA_SEEDS, AlchemyItems.VERDANT_SEEDS, AlchemyItems.SOLARIS_SEEDS};
        class_2248[] crops = {ModBlocks.MINIHUANA, AlchemyBlocks.VERDANT_CROP, AlchemyBlocks.SOLARIS_CROP};
        int[] maxAges = {4, 7, 7};
        for (int i = 0; i < seeds.length; i++) {
            // Each seed gets its own farmland block along z (2, 3, 4), and planting from above
            // puts the crop one block up.
            class_2338 farmland = new class_2338(-800, 64, 2 + i);
            world.method_8501(farmland, class_2246.field_10362.method_9564());
            player.method_6122(class_1268.field_5808, new class_1799(seeds[i]));
            FabricHost.useItemOn(player, class_1268.field_5808, farmland, class_2350.field_11036);
            class_2302 crop = (class_2302) crops[i];
            assertEquals(crop, world.method_8320(farmland.method_10084()).method_26204());
            // Growth is applied at most ten times and only while method_9651 still allows it, so a
            // crop that reaches its maximum age earlier is left alone.
            for (int bonemeal = 0; bonemeal < 10; bonemeal++) {
                class_2680 state = world.method_8320(farmland.method_10084());
                if (crop.method_9651(world, farmland.method_10084(), state)) {
                    crop.method_9652(world, world.method_8409(), farmland.method_10084(), state);
                }
            }
            // The final ages must be 4 for minihuana and 7 for the two alchemy crops, and the pick
            // stack of each crop is its own seed item.
            assertEquals(maxAges[i], crop.method_9829(world.method_8320(farmland.method_10084())));
            assertTrue(crop.method_9574(world, farmland.method_10084(), world.method_8320(farmland.method_10084())).method_31574(seeds[i]));
        }
    }

    @Test
    void pawnshopGuyFollowsTheNearestPlayerAtADistance() {
        class_3222 player = playerAt("Customer", -900.5, 64, 0.5);
        PawnshopGuyEntity guy = ModEntities.PAWNSHOP_GUY.method_5883(world);
        // The guy starts 10 blocks from the player along z with 20 health.
        guy.method_5814(-900.5, 64, 10.5);
        world.method_8649(guy);
        assertEquals(20f, guy.method_6032());
        FabricHost.tick(60);
        double distance = Math.sqrt(guy.method_5858(player));
        // After 60 ticks it must stop between 2 and 2.5 blocks away, and 20 ticks later it must
        // still be at the same distance within 1e-9, so it holds its place instead of drifting.
        assertTrue(distance > 2 && distance <= 2.5, "distance " + distance);
        FabricHost.tick(20);
        assertEquals(distance, Math.sqrt(guy.method_5858(player)), 1e-9);
        // After the player moves 21 blocks the other way, the guy must close in to 3.5 blocks
        // within 120 ticks.
        player.method_5814(-900.5, 64, -20.5);
        FabricHost.tick(120);
        assertTrue(Math.sqrt(guy.method_5858(player)) <= 3.5);
        // Calling method_5613 with the guy as its own partner yields null.
        assertNull(guy.method_5613(world, guy));
    }

    @Test
    void villagersTakeTheProfessionOfANearbyWorkstation() {
        // The two workstations are 200 blocks apart; each of the first two villagers stands 3
        // blocks from one of them, and idle stands 100 blocks from both.
        class_2338 glass = new class_2338(-1000, 64, 0);
        class_2338 station = new class_2338(-1200, 64, 0);
        world.method_8501(glass, ModBlocks.POTION_GLASS.method_9564());
        world.method_8501(station, ModBlocks.PACKAGING_STATION.method_9564());
        class_1646 diman = class_1299.field_6077.method_5883(world);
        diman.method_5814(-1003.5, 64, 0.5);
        class_1646 toshko = class_1299.field_6077.method_5883(world);
        toshko.method_5814(-1197.5, 64, 0.5);
        class_1646 idle = class_1299.field_6077.method_5883(world);
        idle.method_5814(-1100.5, 64, 0.5);
        for (class_1297 villager : List.of(diman, toshko, idle)) {
            world.method_8649(villager);
        }
        // One tick is enough for the nearby villagers to take DIMAN and TOSHKO, while idle keeps
        // field_17051.
        FabricHost.tick(1);
        assertEquals(ModVillagers.DIMAN, diman.getProfession());
        assertEquals(ModVillagers.TOSHKO, toshko.getProfession());
        assertEquals(net.minecraft.class_3852.field_17051, idle.getProfession());
    }
}

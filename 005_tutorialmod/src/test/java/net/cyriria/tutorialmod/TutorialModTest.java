/*
 * Boots a Forge host with the mod in a fresh temporary world for each test, then checks the mod's
 * content against that running server. The content covered is registries, creative tab, villager
 * trades, the music disc, storage boxes, the door, the unbreakable block, the teleporting phone
 * and the structure processor. Each test drives game methods directly on the host's level and
 * player and reads back state, messages, sounds and level events that the host records. The
 * plots-pool helper must register its pool before the server-start event is posted, so that the
 * mod's listener finds it.
 */
package net.cyriria.tutorialmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.entity.ModEntityTypes;
import net.cyriria.tutorialmod.entity.client.Blackstone_GolemRenderer;
import net.cyriria.tutorialmod.item.FortyukonItem;
import net.cyriria.tutorialmod.items.ModCreativeTabs;
import net.cyriria.tutorialmod.items.ModItems;
import net.cyriria.tutorialmod.registry.ModProcessors;
import net.cyriria.tutorialmod.sounds.ModSounds;
import net.cyriria.tutorialmod.worldgen.CustomSinglePoolElement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.host.ForgeHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TutorialModTest {
    /**
     * JUnit gives each test a new directory, so worlds and the saved block entity files never
     * carry over between tests.
     */
    @TempDir
    File world;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() {
        ForgeHost.start(world);
        level = ForgeHost.level();
        player = ForgeHost.player();
    }

    @AfterEach
    void stop() {
        // Stops only when a server is running, so a start that failed does not raise a second
        // error in teardown.
        if (ForgeHost.server() != null) ForgeHost.stop();
    }

    private static void assertRegistered(IForgeRegistry<?> registry, String... ids) {
        // Each id is looked up under the mod namespace, and the id is the failure message, so a
        // missing entry is named in the report.
        for (String id : ids) assertNotNull(registry.getValue(new ResourceLocation("tutorialmod", id)), id);
    }

    /** The plains plots pool with two elements, in the running server's registry. */
    private StructureTemplatePool plotsPool() {
        // One pool element is used twice with weights 1 and 2, so the pool has content for the
        // listener to replace.
        StructurePoolElement element = new StructurePoolElement(StructureTemplatePool.Projection.RIGID) { };
        StructureTemplatePool pool = new StructureTemplatePool(List.of(Pair.of(element, 1), Pair.of(element, 2)));
        ((MappedRegistry<StructureTemplatePool>) level.registryAccess().registryOrThrow(Registries.TEMPLATE_POOL))
                .register(new ResourceLocation("minecraft", "village/plains/plots"), pool);
        // The pool is registered under the vanilla plains plots key so the listener finds it by
        // name, and the cast to MappedRegistry is what allows registering into the live registry.
        return pool;
    }

    @Test
    void modBootsWithItsRegistriesRendererAndServerStartListener() {
        assertRegistered(ForgeRegistries.BLOCKS, "military_box", "rainforc", "ammo", "ak47", "bedside_table", "wall_shelf",
                "table", "box", "boxys", "wooden_box", "custom_door", "computer", "kohlrabi_crop");
        assertRegistered(ForgeRegistries.ITEMS, "military_box", "bedside_table", "rainforc", "box", "boxys", "wooden_box",
                "ak47", "key", "custom_door", "computer", "wall_shelf", "table", "ammo", "fortyukon", "phone");
        assertRegistered(ForgeRegistries.SOUND_EVENTS, "chomper_attack", "chomper_hurt", "chomper_death", "fortyukonintro");
        assertRegistered(ForgeRegistries.ENTITY_TYPES, "chomper", "blackstone_golem");
        assertRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES, "ak47", "ammo", "bedside_table", "box", "boxys", "military_box", "table");
        assertTrue(DefaultAttributes.hasSupplier(ModEntityTypes.CHOMPER.get()));
        assertTrue(DefaultAttributes.hasSupplier(ModEntityTypes.BLACKSTONE_GOLEM.get()));
        assertInstanceOf(Blackstone_GolemRenderer.class, ForgeHost.RENDERERS.get(ModEntityTypes.BLACKSTONE_GOLEM.get()));

        // the server-start listener is on the Forge bus: it replaces the plots by the custom element, weight 100
        StructureTemplatePool pool = plotsPool();
        // Posting the event by hand runs the mod's listener on the Forge bus. The pool must
        // already be registered at this point, which is why plotsPool() runs first.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(ForgeHost.server()));
        // Exactly 100 entries, with a random pick that is the custom element, shows that the two
        // original entries were replaced rather than kept beside it.
        assertEquals(100, pool.size());
        assertInstanceOf(CustomSinglePoolElement.class, pool.getRandomTemplate(level.random));
    }

    @Test
    void tabikoListsTwelveItemsWithTheRainforcIcon() {
        assertSame(ModItems.RAINFORC.get(), ModCreativeTabs.TABIKO.getIconItem().getItem());
        List<ItemStack> items = ModCreativeTabs.TABIKO.getDisplayItems();
        assertEquals(12, items.size());
        // The door item is registered but must stay out of the tab; the count of 12 covers
        // everything else it lists.
        assertTrue(items.stream().noneMatch(s -> s.is(ModItems.CUSTOM_DOOR_ITEM.get())));
    }

    /**
     * Requires exactly one listing at the given trade level. It passes null for the trader and the
     * random source, so the mod's listings must not read either.
     */
    private static MerchantOffer offer(VillagerProfession profession, int level) {
        List<VillagerTrades.ItemListing> listings = VillagerTrades.TRADES.get(profession).get(level);
        assertEquals(1, listings.size());
        return listings.get(0).getOffer(null, null);
    }

    @Test
    void librarianAndCartographerSellTheFortyukonDisc() {
        for (VillagerProfession profession : List.of(VillagerProfession.f_35594_, VillagerProfession.f_35588_)) {
            MerchantOffer novice = offer(profession, 1);
            assertTrue(novice.getBaseCostA().is(Items.EMERALD) && novice.getBaseCostA().getCount() == 16);
            assertTrue(novice.getCostB().is(Items.PAPER) && novice.getCostB().getCount() == 3);
            assertTrue(novice.getResult().is(ModItems.FORTYUKON.get()));
            // Novice trade for both professions: 5 uses, 5 xp and a price multiplier of 0.05. The
            // level-2 check right after requires the mod to add nothing there.
            assertEquals(List.of(5, 5, 0.05f), List.of(novice.getMaxUses(), novice.getXp(), novice.getPriceMultiplier()));
            assertTrue(VillagerTrades.TRADES.get(profession).get(2).isEmpty());
            MerchantOffer expert = offer(profession, 4);
            assertTrue(expert.getBaseCostA().is(Items.EMERALD) && expert.getBaseCostA().getCount() == 16);
            assertTrue(expert.getResult().is(ModItems.FORTYUKON.get()));
        }
        // At level 4 the two professions differ only in the second cost and in uses and xp: cat
        // disc with 15 uses and 5 xp, against ward disc with 15 uses and 10 xp.
        MerchantOffer librarian = offer(VillagerProfession.f_35594_, 4);
        assertTrue(librarian.getCostB().is(Items.MUSIC_DISC_CAT));
        assertEquals(List.of(15, 5), List.of(librarian.getMaxUses(), librarian.getXp()));
        MerchantOffer cartographer = offer(VillagerProfession.f_35588_, 4);
        assertTrue(cartographer.getCostB().is(Items.MUSIC_DISC_WARD));
        assertEquals(List.of(15, 10), List.of(cartographer.getMaxUses(), cartographer.getXp()));
    }

    @Test
    void fortyukonDiscIsARareGlintingDiscOfItsIntro() {
        FortyukonItem disc = (FortyukonItem) ModItems.FORTYUKON.get();
        ItemStack stack = new ItemStack(disc);
        assertEquals(1, disc.getMaxStackSize());
        assertEquals(Rarity.RARE, disc.getRarity(stack));
        assertTrue(stack.hasFoil());
        List<Component> lines = new ArrayList<>();
        // Appends the tooltip into the list; only the last line is checked, so lines added earlier
        // by the base item do not matter.
        disc.m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        assertEquals("[Welcome To Fort Yukon?]", lines.get(lines.size() - 1).getString());
        assertSame(ModSounds.FORTYUKONINTRO.get(), disc.getSound());
        // The disc reports a length of 100 ticks together with the mod's intro sound.
        assertEquals(100, disc.getLengthInTicks());
    }

    @Test
    void boxesOpenTheirChestMenuAndKeepTheirItems() throws Exception {
        // Titles pair with the blocks by index, so the fourth block, BOXYS, must show "Case".
        String[] titles = {"Military Box", "Bedside Table", "Box", "Case"};
        List<Block> blocks = List.of(ModBlocks.MILITARY_BOX.get(), ModBlocks.BEDSIDE_TABLE.get(), ModBlocks.BOX.get(), ModBlocks.BOXYS.get());
        for (int i = 0; i < titles.length; i++) {
            // Each box sits at its own x so their block entities never share a position.
            BlockPos pos = new BlockPos(i, 64, 5);
            Block block = blocks.get(i);
            BlockState state = block.defaultBlockState();
            level.setBlock(pos, state, 3);
            // The hit result is null, so opening a box must not read it; CONSUME is the result the
            // box must return on this server-side call.
            assertEquals(InteractionResult.CONSUME, block.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null));
            ChestMenu menu = assertInstanceOf(ChestMenu.class, player.containerMenu);
            assertEquals(27, menu.slots.size());
            assertEquals(titles[i], player.containerTitle.getString());
            menu.getSlot(4).set(new ItemStack(ModItems.KEY.get(), 3));
            menu.getSlot(10).set(new ItemStack(Items.PAPER, 5));
            // Filling slots has to mark the block entity as changed, or the world would have no
            // reason to save it.
            assertTrue(level.unsavedBlockEntities.contains(pos), titles[i]);

            File file = new File(world, "be" + i + ".dat");
            // A real round trip: the tag is written to a compressed file and read back before it
            // is loaded into a new block entity.
            NbtIo.writeCompressed(level.getBlockEntity(pos).saveWithoutMetadata(), file);
            CompoundTag saved = NbtIo.readCompressed(file);
            BlockEntity loaded = ((EntityBlock) block).m_142194_(pos, state);
            loaded.m_142466_(saved);
            // A box rebuilt from the saved tag must open a menu with the same items in slots 4 and
            // 10, which shows that slot positions and counts survive saving.
            ChestMenu reopened = (ChestMenu) ((MenuProvider) loaded).m_7208_(1, player.getInventory(), player);
            assertTrue(reopened.getSlot(4).getItem().is(ModItems.KEY.get()) && reopened.getSlot(4).getItem().getCount() == 3, titles[i]);
            assertTrue(reopened.getSlot(10).getItem().is(Items.PAPER) && reopened.getSlot(10).getItem().getCount() == 5, titles[i]);
        }
    }

    @Test
    void customDoorOpensAndClosesBothHalvesWithWoodenDoorSounds() {
        Block door = ModBlocks.CUSTOM_DOOR.get();
        BlockPos lower = new BlockPos(3, 64, 3);
        level.setBlock(lower, door.defaultBlockState(), 3);
        // Both halves are placed by hand, the upper one with its half property set, because
        // setBlock does not add the second half.
        level.setBlock(lower.above(), door.defaultBlockState().setValue(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);

        // Used on the lower half first; the next assertion requires the boolean property f_52727_
        // to be true on both halves.
        door.m_6227_(level.getBlockState(lower), level, lower, player, InteractionHand.MAIN_HAND, null);
        assertTrue(level.getBlockState(lower).getValue(DoorBlock.f_52727_) && level.getBlockState(lower.above()).getValue(DoorBlock.f_52727_));
        assertEquals(1006, level.levelEvents.get(level.levelEvents.size() - 1));

        // Closing through the upper half checks that it also switches the lower one. 1012 must be
        // the last level event here, and 1006 after opening.
        door.m_6227_(level.getBlockState(lower.above()), level, lower.above(), player, InteractionHand.MAIN_HAND, null);
        assertFalse(level.getBlockState(lower).getValue(DoorBlock.f_52727_) || level.getBlockState(lower.above()).getValue(DoorBlock.f_52727_));
        assertEquals(1012, level.levelEvents.get(level.levelEvents.size() - 1));
    }

    @Test
    void rainforcCannotBeBroken() {
        BlockPos pos = new BlockPos(0, 63, 0);
        level.setBlock(pos, ModBlocks.RAINFORC.get().defaultBlockState(), 3);
        assertEquals(0.0F, level.getBlockState(pos).getDestroyProgress(player, level, pos));
        assertEquals(3600000.0F, level.getBlockState(pos).getExplosionResistance());
        level.setBlock(pos, ModBlocks.BOX.get().defaultBlockState(), 3);
        // The box at the same spot is the control: it shows that a progress of zero comes from the
        // rainforc block and not from the player or the host.
        assertTrue(level.getBlockState(pos).getDestroyProgress(player, level, pos) > 0);
    }

    @Test
    void phoneTeleportsOntoSafeGroundThenCoolsDown() {
        ItemStack phone = new ItemStack(ModItems.PHONE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, phone);
        // nothing to stand on anywhere: nine tries fail, no cooldown
        phone.getItem().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals("No safe spot found. Try again.", ForgeHost.messages().get(ForgeHost.messages().size() - 1));
        // A failed search must not start the cooldown, so the player can try again at once.
        assertFalse(player.getCooldowns().isOnCooldown(phone.getItem()));

        // every roll 0: angle 0 and the minimum radius 128, so the target column is x 128, z 0
        level.random = new RandomSource() {
            public int nextInt(int bound) {
                return 0;
            }

            public double nextDouble() {
                return 0.0;
            }
        };
        // The stone at y 63 is the safe ground, so the landing spot is its top at y 64. The player
        // is centered there at 128.5, 64, 0.5.
        level.setBlock(new BlockPos(128, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        phone.getItem().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(128.5, 64.0, 0.5), List.of(player.getX(), player.getY(), player.getZ()));
        // The teleport sound plays twice: at the starting block (0, 64, 0) and at the landing
        // block (128, 64, 0).
        assertEquals(List.of(new BlockPos(0, 64, 0), new BlockPos(128, 64, 0)), level.sounds.stream()
                .filter(s -> s.sound() == SoundEvents.ENDERMAN_TELEPORT).map(s -> s.pos()).toList());

        player.setPos(0.5, 64, 0.5);
        // The stub and the stone are unchanged, so only the cooldown can keep x at 0.5 instead of
        // 128.5.
        phone.getItem().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(0.5, player.getX());
        // Still cooling after 199 ticks and free after the 200th, so the cooldown lasts 200 ticks.
        ForgeHost.tick(199);
        assertTrue(player.getCooldowns().isOnCooldown(phone.getItem()));
        ForgeHost.tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(phone.getItem()));
    }

    @Test
    void processorTurnsWheatIntoKohlrabi() {
        var processor = ModProcessors.REPLACE_WHEAT_WITH_KOHLRABI_CROP.list().get(0);
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(processor.processBlock(level, pos, Blocks.WHEAT.defaultBlockState()).is(ModBlocks.KOHLRABI_CROP.get()));
        // Any state other than wheat must come back unchanged.
        assertTrue(processor.processBlock(level, pos, Blocks.STONE.defaultBlockState()).is(Blocks.STONE));
    }
}

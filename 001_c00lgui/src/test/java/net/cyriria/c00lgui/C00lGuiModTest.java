/*
 * JUnit tests that start the mod once through FabricHost and then check what its initializer
 * built. They look up ids in the registries, read item group contents, render layers and the
 * wither slayer's "in_hand" predicate, check tool and armor numbers derived from the materials,
 * and check crop, food and flower pot behaviour in a live world. FabricHost.start runs before any
 * test, and every test reads the same static registries and items. The crop test works near x
 * 70000, away from the other tests' areas.
 */
package net.cyriria.c00lgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.cyriria.c00lgui.block.ModBlocks;
import net.cyriria.c00lgui.block.custom.TomatoCropBlock;
import net.cyriria.c00lgui.item.ModArmorMaterials;
import net.cyriria.c00lgui.item.ModItemGroups;
import net.cyriria.c00lgui.item.ModItems;
import net.cyriria.c00lgui.item.ModToolMaterial;
import net.cyriria.c00lgui.sound.ModSounds;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.host.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1813;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the c00lgui mod registers and builds when FabricHost starts it. */
class C00lGuiModTest {
    @BeforeAll
    static void startHost() {
        FabricHost.start();
    }

    /**
     * Looks up the item group registered under the id and maps each display stack to its item,
     * keeping their order, so a test can compare against an ordered list.
     */
    private static List<class_1792> items(class_2960 group) {
        return class_7923.field_44687.method_10223(group).getDisplayStacks().stream().map(class_1799::method_7909).toList();
    }

    @Test
    void bootRegistersContentGroupsSoundsAndClientSettings() {
        assertTrue(FabricHost.modIds().contains("c00lgui"));
        // The c00lgui item, the sound block and its block item resolve by id to the very same
        // instances held in ModItems and ModBlocks, so a second registration under those ids would
        // fail here.
        assertSame(ModItems.C00LGUI, class_7923.field_41178.method_10223(new class_2960("c00lgui", "c00lgui")));
        assertSame(ModBlocks.SOUND_BLOCK, class_7923.field_41175.method_10223(new class_2960("c00lgui", "sound_block")));
        assertSame(ModBlocks.SOUND_BLOCK.method_8389(), class_7923.field_41178.method_10223(new class_2960("c00lgui", "sound_block")));
        assertSame(ModBlocks.POTTED_DAHLIA, class_7923.field_41175.method_10223(new class_2960("c00lgui", "potted_dahlia")));
        assertSame(ModSounds.PLEAD, class_7923.field_41172.method_10223(new class_2960("c00lgui", "plead")));
        // The sound block's default state must report the SOUND_BLOCK_SOUNDS instance itself, as
        // set by ModBlocks.
        assertSame(ModSounds.SOUND_BLOCK_SOUNDS, ModBlocks.SOUND_BLOCK.method_9573(ModBlocks.SOUND_BLOCK.method_9564()));
        assertSame(ModItemGroups.C00LERITE_GROUP, class_7923.field_44687.method_10223(new class_2960("c00lgui", "c00lgui")));
        // Only the first entry of the mod's own group is checked, and it must be the c00lgui item.
        assertEquals(ModItems.C00LGUI, items(new class_2960("c00lgui", "c00lgui")).get(0));
        // The group keyed by class_7706.field_41062 must hold exactly c00lerite and then raw
        // c00lerite, so adding any other item there, or reordering these two, breaks this check.
        assertEquals(List.of(ModItems.C00LERITE, ModItems.RAW_C00LERITE), items(class_7706.field_41062.method_29177()));

        // The door and the potted dahlia must both use the layer returned by
        // class_1921.method_23581.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.C00LERITE_DOOR));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.POTTED_DAHLIA));
        // Three calls below show how the predicate behaves: it gives 1 only when the stack passed
        // in is the very stack the given entity holds in hand class_1268.field_5810.
        class_6395 inHand = class_5272.get(ModItems.WITHER_SLAYER, new class_2960("in_hand"));
        class_3222 player = FabricHost.spawnPlayer("wielder");
        class_1799 held = new class_1799(ModItems.WITHER_SLAYER);
        player.method_6122(class_1268.field_5810, held);
        assertEquals(1f, inHand.call(held, null, player, 0));
        // An equal but separate stack gives 0, so the predicate compares the stack's identity, not
        // its item.
        assertEquals(0f, inHand.call(new class_1799(ModItems.WITHER_SLAYER), null, player, 0));
        // With no entity, the predicate gives 0 instead of failing.
        assertEquals(0f, inHand.call(held, null, null, 0));
    }

    @Test
    void toolsArmorSwordAndDiscAreBuiltFromTheirMaterialsAndSettings() {
        class_1831 pickaxe = (class_1831) ModItems.C00LERITE_PICKAXE;
        assertEquals(ModToolMaterial.C00LERITE.method_8025(), pickaxe.method_7841());
        // The pickaxe's durability is the material's 1200. Its damage is the material's 3 plus 2,
        // giving 5.
        assertEquals(2 + ModToolMaterial.C00LERITE.method_8028(), pickaxe.getAttackDamage());
        assertTrue(ModToolMaterial.C00LERITE.method_8023().test(new class_1799(ModItems.C00LERITE)));

        class_1829 witherSlayer = (class_1829) ModItems.WITHER_SLAYER;
        // The sword's damage is 4 plus WITHER_SLAYER's 6, giving 10. Its speed is -3 and its
        // durability is 2500.
        assertEquals(4 + ModToolMaterial.WITHER_SLAYER.method_8028(), witherSlayer.getAttackDamage());
        assertEquals(-3f, witherSlayer.getAttackSpeed());
        assertEquals(ModToolMaterial.WITHER_SLAYER.method_8025(), witherSlayer.method_7841());
        assertEquals(1, witherSlayer.method_7882());

        class_1738 chestplate = (class_1738) ModItems.C00LERITE_CHESTPLATE;
        // Durability is BASE_DURABILITY for the second slot, 16, times C00LERITE's multiplier 33,
        // giving 528. Protection is the second entry of {3, 8, 6, 3}, giving 8.
        assertEquals(16 * 33, chestplate.method_7841());
        assertEquals(8, chestplate.getProtection());
        assertEquals(class_1738.class_8051.field_41934, ((class_1738) ModItems.NVG).method_48398());
        assertSame(ModArmorMaterials.PROPELLER_HAT, ((class_1738) ModItems.PROPELLER_HAT).method_7686());
        // NVG is repaired with c00lerite; every ModArmorMaterials instance shares the one
        // method_7695 that returns this ingredient.
        assertTrue(ModArmorMaterials.NVG.method_7695().test(new class_1799(ModItems.C00LERITE)));

        class_1813 disc = (class_1813) ModItems.PLEAD_MUSIC_DISC;
        assertSame(ModSounds.PLEAD, disc.getSound());
        // The disc plays PLEAD and gives comparator output 7. method_7882 gives 1 for it and for
        // the sword, and 64 for C00AL.
        assertEquals(7, disc.getComparatorOutput());
        assertEquals(1, disc.method_7882());
        assertEquals(64, ModItems.C00AL.method_7882());
    }

    @Test
    void cropsGrowFromTheirSeedsTomatoIsFoodAndDahliaGoesIntoAPot() {
        class_3218 world = FabricHost.world();
        class_3222 player = FabricHost.spawnPlayer("farmer");
        class_2338 farmland = new class_2338(70000, 63, 0);
        // The seeds are planted on a block of class_2246.field_10362 set by hand.
        world.method_8501(farmland, class_2246.field_10362.method_9564());
        // The test starts with two seeds, so a count of one afterwards shows that exactly one was
        // used.
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.TOMATO_SEEDS, 2));
        assertEquals(class_1269.field_5812, FabricHost.useItemOn(player, class_1268.field_5808, farmland, class_2350.field_11036));
        assertEquals(1, player.method_6047().method_7947());
        // The neighbouring position was never set by the test, and using seeds on it gives
        // class_1269.field_5814.
        assertEquals(class_1269.field_5814, FabricHost.useItemOn(player, class_1268.field_5808, farmland.method_10069(1, 0, 0), class_2350.field_11036));

        class_2338 crop = farmland.method_10084();
        assertEquals(0, world.method_8320(crop).method_11654(TomatoCropBlock.AGE));
        // The test calls method_9514 on the crop's current block 200 times with the world's
        // random. It expects the crop to reach age 5 and stay a TOMATO_CROP rather than change
        // into another block.
        for (int i = 0; i < 200; i++) {
            class_2680 state = world.method_8320(crop);
            state.method_26204().method_9514(state, world, crop, world.method_8409());
        }
        class_2680 grown = world.method_8320(crop);
        assertSame(ModBlocks.TOMATO_CROP, grown.method_26204());
        assertTrue(((class_2302) ModBlocks.TOMATO_CROP).method_9825(grown));
        assertEquals(5, grown.method_11654(TomatoCropBlock.AGE));
        // method_9574 gives TOMATO_SEEDS for the tomato crop and CORE_SEEDS for the core crop, the
        // item returned by CoreCropBlock's method_9832 override.
        assertSame(ModItems.TOMATO_SEEDS, ModBlocks.TOMATO_CROP.method_9574(world, crop, grown).method_7909());
        assertSame(ModItems.CORE_SEEDS, ModBlocks.CORE_CROP.method_9574(world, crop, ModBlocks.CORE_CROP.method_9564()).method_7909());
        // The core crop inherits the maximum age 5 from TomatoCropBlock.
        assertEquals(5, ((class_2302) ModBlocks.CORE_CROP).method_9827());

        class_4174 food = ModItems.TOMATO.method_19264();
        Map.Entry<class_1293, Float> luck = food.getStatusEffects().get(0);
        assertEquals(class_1294.field_5926, luck.getKey().getEffect());
        // The tomato's first listed effect is class_1294.field_5926, with chance 0.25.
        assertEquals(0.25f, luck.getValue());

        class_2338 pot = new class_2338(70002, 64, 0);
        world.method_8501(pot, class_2246.field_10495.method_9564());
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.DAHLIA));
        // Using a single dahlia on a block of class_2246.field_10495 replaces that block with
        // POTTED_DAHLIA and leaves the hand empty.
        assertEquals(class_1269.field_5812, FabricHost.useItemOn(player, class_1268.field_5808, pot, class_2350.field_11036));
        assertSame(ModBlocks.POTTED_DAHLIA, world.method_8320(pot).method_26204());
        assertTrue(player.method_6047().method_7960());
    }
}

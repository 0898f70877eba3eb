/*
 * Registers the mod's items through a deferred register: twelve wrap a ModBlocks block as a
 * BlockItem, one is a plain item, and two use their own item classes. Each supplier calls
 * ModBlocks' get only when Forge runs item registration, so the matching block entries must be
 * registered by then.
 */
package net.cyriria.tutorialmod.items;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.item.FortyukonItem;
import net.cyriria.tutorialmod.item.custom.PhoneItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Items are keyed by name under "tutorialmod", so "rainforc" becomes tutorialmod:rainforc;
     * each name must be unique in this register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tutorialmod");


    /**
     * Every item here joins TABIKO except CUSTOM_DOOR_ITEM, FORTYUKON and PHONE. Its tab icon comes from RAINFORC, so
     * that entry must stay.
     */
    public static final RegistryObject<Item> MILITARY_BOX_ITEM = ITEMS.register("military_box",
            () -> new BlockItem(ModBlocks.MILITARY_BOX.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> BEDSIDE_TABLE_ITEM = ITEMS.register("bedside_table",
            () -> new BlockItem(ModBlocks.BEDSIDE_TABLE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> RAINFORC = ITEMS.register("rainforc",
            () -> new BlockItem(ModBlocks.RAINFORC.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> BOX = ITEMS.register("box",
            () -> new BlockItem(ModBlocks.BOX.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> BOXYS = ITEMS.register("boxys",
            () -> new BlockItem(ModBlocks.BOXYS.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> WOODEN_BOX = ITEMS.register("wooden_box",
            () -> new BlockItem(ModBlocks.WOODEN_BOX.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> AK47 = ITEMS.register("ak47",
            () -> new BlockItem(ModBlocks.AK47.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    /**
     * KEY has no block behind it, so it is a plain Item rather than a BlockItem.
     */
    public static final RegistryObject<Item> KEY = ITEMS.register("key",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    /**
     * This entry uses bare Properties with no m_41491_ call, yet it still gives the CUSTOM_DOOR
     * block an item form.
     */
    public static final RegistryObject<Item> CUSTOM_DOOR_ITEM = ITEMS.register("custom_door",
            () -> new BlockItem(ModBlocks.CUSTOM_DOOR.get(), new Item.Properties()));
    public static final RegistryObject<Item> COMPUTER = ITEMS.register("computer",
            () -> new BlockItem(ModBlocks.COMPUTER.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> WALL_SHELF = ITEMS.register("wall_shelf",
            () -> new BlockItem(ModBlocks.WALL_SHELF.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> TABLE = ITEMS.register("table",
            () -> new BlockItem(ModBlocks.TABLE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    public static final RegistryObject<Item> AMMO = ITEMS.register("ammo",
            () -> new BlockItem(ModBlocks.AMMO.get(), new Item.Properties().m_41491_(ModCreativeTabs.TABIKO)));
    /**
     * The constructor reference fits Supplier only if FortyukonItem has a no-argument constructor,
     * so its Properties are set inside that class.
     */
    public static final RegistryObject<Item> FORTYUKON = ITEMS.register("fortyukon", FortyukonItem::new);
    /**
     * PhoneItem takes bare Properties here, as CUSTOM_DOOR_ITEM does.
     */
    public static final RegistryObject<Item> PHONE = ITEMS.register("phone", () -> new PhoneItem(new Item.Properties()));


    /**
     * Attaches ITEMS to the mod event bus. Until this runs, no supplier above executes, and get on
     * any entry has nothing to return, including the RAINFORC lookup for the tab icon.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}

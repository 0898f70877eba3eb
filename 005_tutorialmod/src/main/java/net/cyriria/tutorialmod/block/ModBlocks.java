/*
 * Declares the mod's blocks as RegistryObject fields, all fed from one DeferredRegister under the
 * "tutorialmod" namespace. Each entry gives the register a supplier, so no block is built when
 * this class loads. The suppliers run only after register(eventBus) attaches BLOCKS to a bus and
 * that bus fires block registration. Until then no field here holds a block, so any code that
 * reads one must run after registration.
 */
package net.cyriria.tutorialmod.block;

import net.cyriria.tutorialmod.block.custom.Ak47;
import net.cyriria.tutorialmod.block.custom.Ammo;
import net.cyriria.tutorialmod.block.custom.BedsideTable;
import net.cyriria.tutorialmod.block.custom.Box;
import net.cyriria.tutorialmod.block.custom.Boxys;
import net.cyriria.tutorialmod.block.custom.Computer;
import net.cyriria.tutorialmod.block.custom.CustomDoorBlock;
import net.cyriria.tutorialmod.block.custom.MilitaryBox;
import net.cyriria.tutorialmod.block.custom.Table;
import net.cyriria.tutorialmod.block.custom.WallShelf;
import net.cyriria.tutorialmod.block.custom.WoodenBox;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
 /**
  * Each name passed to BLOCKS.register becomes the block's path in this namespace and may be used
  * only once in this register; DeferredRegister rejects a repeated name.
  */
 public static final DeferredRegister<Block> BLOCKS =
         DeferredRegister.create(ForgeRegistries.BLOCKS, "tutorialmod");

    /**
     * Ten of the thirteen blocks use the same chain: Properties.m_60939_ with a Material, then
     * m_60978_ with one number, then m_60955_. Only the block class, the Material and that number
     * change between them.
     */
    public static final RegistryObject<Block> MILITARY_BOX = BLOCKS.register("military_box", () -> new MilitaryBox(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(6f).m_60955_()));
    /**
     * This is a plain Block with no custom class. Its chain calls m_60913_ with two values where
     * the others pass one value to m_60978_.
     */
    public static final RegistryObject<Block> RAINFORC = BLOCKS.register("rainforc", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60955_()));
    public static final RegistryObject<Block> AMMO = BLOCKS.register("ammo", () -> new Ammo(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(6f).m_60955_()));
    public static final RegistryObject<Block> AK47 = BLOCKS.register("ak47", () -> new Ak47(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(6f).m_60955_()));

    public static final RegistryObject<Block> BEDSIDE_TABLE = BLOCKS.register("bedside_table", () -> new BedsideTable(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(7f).m_60955_()));

    public static final RegistryObject<Block> WALL_SHELF = BLOCKS.register("wall_shelf", () -> new WallShelf(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(7f).m_60955_()));
    public static final RegistryObject<Block> TABLE = BLOCKS.register("table", () -> new Table(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(7f).m_60955_()));

    public static final RegistryObject<Block> BOX = BLOCKS.register("box", () -> new Box(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(12f).m_60955_()));
    public static final RegistryObject<Block> BOXYS = BLOCKS.register("boxys", () -> new Boxys(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(12f).m_60955_()));

    public static final RegistryObject<Block> WOODEN_BOX = BLOCKS.register("wooden_box", () -> new WoodenBox(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(5f).m_60955_()));

    /**
     * A constructor reference works here because CustomDoorBlock takes no arguments and sets its
     * own properties. To change the door's properties, edit that constructor, not this line.
     */
    public static final RegistryObject<Block> CUSTOM_DOOR = BLOCKS.register("custom_door", CustomDoorBlock::new);

    public static final RegistryObject<Block> COMPUTER = BLOCKS.register("computer", () -> new Computer(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5f).m_60955_()));

    /**
     * This is a vanilla CropBlock whose chain ends in m_60910_ instead of m_60955_. All of its
     * behaviour comes from CropBlock itself.
     */
    public static final RegistryObject<Block> KOHLRABI_CROP = BLOCKS.register("kohlrabi_crop", () -> new CropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));

   /**
    * Call this once, with the bus that fires registry events, before those events fire. Otherwise
    * none of the suppliers above ever run.
    */
   public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

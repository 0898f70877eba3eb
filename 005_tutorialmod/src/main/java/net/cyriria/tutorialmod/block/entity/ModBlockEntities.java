/*
 * Registers the mod's seven block entity types under the "tutorialmod" namespace through one
 * deferred register, each type built from its block entity constructor and the block it belongs
 * to. Nothing is registered until register is called with an event bus, and the entries only exist
 * after that bus fires the registry event.
 */
package net.cyriria.tutorialmod.block.entity;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * Shared deferred register that every type below is added to; its namespace is the one the
     * tests look the ids up under.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tutorialmod");

    /**
     * The supplier lambda delays ModBlocks.AK47.get() until the registry event, because a
     * RegistryObject's get() fails before its block is registered.
     */
    public static final RegistryObject<BlockEntityType<Ak47BlockEntity>> AK47 = BLOCK_ENTITIES.register("ak47",
            () -> BlockEntityType.Builder.m_155273_(Ak47BlockEntity::new, ModBlocks.AK47.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<AmmoBlockEntity>> AMMO = BLOCK_ENTITIES.register("ammo",
            () -> BlockEntityType.Builder.m_155273_(AmmoBlockEntity::new, ModBlocks.AMMO.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<BedsideTableBlockEntity>> BEDSIDE_TABLE = BLOCK_ENTITIES.register("bedside_table",
            () -> BlockEntityType.Builder.m_155273_(BedsideTableBlockEntity::new, ModBlocks.BEDSIDE_TABLE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<BoxBlockEntity>> BOX = BLOCK_ENTITIES.register("box",
            () -> BlockEntityType.Builder.m_155273_(BoxBlockEntity::new, ModBlocks.BOX.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<BoxysBlockEntity>> BOXYS = BLOCK_ENTITIES.register("boxys",
            () -> BlockEntityType.Builder.m_155273_(BoxysBlockEntity::new, ModBlocks.BOXYS.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<MilitaryBoxBlockEntity>> MILITARY_BOX = BLOCK_ENTITIES.register("military_box",
            () -> BlockEntityType.Builder.m_155273_(MilitaryBoxBlockEntity::new, ModBlocks.MILITARY_BOX.get()).m_58966_(null));
    /**
     * This type uses the id "table", which is the id the mod test expects for it, not "computer".
     */
    public static final RegistryObject<BlockEntityType<ComputerBlockEntity>> COMPUTER = BLOCK_ENTITIES.register("table",
            () -> BlockEntityType.Builder.m_155273_(ComputerBlockEntity::new, ModBlocks.COMPUTER.get()).m_58966_(null));

    /**
     * Must be given the mod's event bus during setup, or none of the types above reach the
     * registry.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}

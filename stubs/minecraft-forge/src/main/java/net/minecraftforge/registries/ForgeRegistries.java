// Stand-in for Forge's ForgeRegistries: the game registries the mods register into.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(BuiltInRegistries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(BuiltInRegistries.ITEM);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new MappedRegistry<>());
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(new MappedRegistry<>());
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(new MappedRegistry<>());

    /** The order in which the host fires RegisterEvent: blocks before items, both before the rest. */
    public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, SOUND_EVENTS, ENTITY_TYPES, BLOCK_ENTITY_TYPES);
}

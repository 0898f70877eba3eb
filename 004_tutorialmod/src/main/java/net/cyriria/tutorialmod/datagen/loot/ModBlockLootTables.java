/*
 * Builds loot tables for the mod's blocks. m_245660_ registers one table per block: the block and
 * sound blocks go through m_245724_, and the four ores go through m_246481_ with a lambda that
 * calls createCopperLikeOreDrops. getKnownBlocks hands the base class every entry of
 * ModBlocks.BLOCKS, which is the set of blocks this provider covers.
 */
package net.cyriria.tutorialmod.datagen.loot;

import java.util.ArrayList;
import java.util.Set;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.items.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(ModBlocks.BLACKSTONE_BLOCK.get());
        this.m_245724_(ModBlocks.SOUND_BLOCK.get());

        // The lambda ignores its block argument and fetches the same ore again from ModBlocks.
        // Each ore gets its own drop and count range, for example END_STONE_BLACKSTONE_ORE gives
        // 16 to 32 BLACKSTONE_GEM while DEEPSLATE_BLACKSTONE_ORE gives 2 to 3 DEEP_BLACKSTONE.
        this.m_246481_(ModBlocks.BLACKSTONE_ORE.get(),
                block -> createCopperLikeOreDrops(ModBlocks.BLACKSTONE_ORE.get(), ModItems.BLACKSTONE_GEM.get(), 4, 6));
        this.m_246481_(ModBlocks.DEEPSLATE_BLACKSTONE_ORE.get(),
                block -> createCopperLikeOreDrops(ModBlocks.DEEPSLATE_BLACKSTONE_ORE.get(), ModItems.DEEP_BLACKSTONE.get(), 2, 3));
        this.m_246481_(ModBlocks.NETHER_BLACKSTONE_ORE.get(),
                block -> createCopperLikeOreDrops(ModBlocks.NETHER_BLACKSTONE_ORE.get(), ModItems.BLACKSTONE_GEM.get(), 2, 5));
        this.m_246481_(ModBlocks.END_STONE_BLACKSTONE_ORE.get(),
                block -> createCopperLikeOreDrops(ModBlocks.END_STONE_BLACKSTONE_ORE.get(), ModItems.BLACKSTONE_GEM.get(), 16, 32));
    }

    /**
     * Makes a LootItem for item whose count is drawn from UniformGenerator between min and max and
     * then changed by ApplyBonusCount for Enchantments.f_44987_. The entry is wrapped by m_246108_
     * and then m_247502_, both with pBlock. min and max are boxed Integers, so a null for either
     * throws NullPointerException when it is unboxed.
     */
    protected LootTable.Builder createCopperLikeOreDrops(Block pBlock, Item item, Integer min, Integer max) {
        return this.m_247502_(pBlock,
                this.m_246108_(pBlock,LootItem.m_79579_(item)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min,max)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Resolves each RegistryObject in ModBlocks.BLOCKS with get() and collects the result. The
        // list ends up holding one Block per registry entry, in the order the stream yields them.
        ArrayList<Block> iterableBlocks = new ArrayList<>();

        ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).forEach(iterableBlocks::add);

        return iterableBlocks;
    }
}

/*
 * Generates block tag data for the "tutorialmod" namespace by filling tags inside the overridden
 * m_6577_, which the BlockTagsProvider base class calls with a lookup provider. Each m_206424_
 * call takes one tag key, and the calls chained after it attach the mod's blocks or, in one case,
 * a Forge tag. Blocks are read through get() on ModBlocks registry objects, so one block such as
 * BLACKSTONE_ORE can be placed in several tags.
 */
package net.cyriria.tutorialmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes "tutorialmod" to the base provider as the mod id, together with the output,
        // lookup future and the nullable file helper.
        super(output, lookupProvider, "tutorialmod", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // METAL_DETECTOR_VALUABLES gets BLACKSTONE_ORE directly and also has the Forge ORES tag
        // chained onto it, so it is not limited to this mod's blocks.
        m_206424_(ModTags.Blocks.METAL_DETECTOR_VALUABLES)
                .m_255245_(ModBlocks.BLACKSTONE_ORE.get())
                .m_206428_(Tags.Blocks.ORES);


        // Called with nothing chained, so this provider puts no blocks in
        // NEEDS_STONE_BLACKSTONE_TOOL.
        m_206424_(ModTags.Blocks.NEEDS_STONE_BLACKSTONE_TOOL);

        m_206424_(BlockTags.f_144281_)
                .m_255179_(ModBlocks.BLACKSTONE_ORE.get(),
                        ModBlocks.DEEPSLATE_BLACKSTONE_ORE.get(),
                        ModBlocks.NETHER_BLACKSTONE_ORE.get(),
                        ModBlocks.END_STONE_BLACKSTONE_ORE.get(),
                        ModBlocks.SOUND_BLOCK.get());

        m_206424_(BlockTags.f_144282_)
                .m_255245_(ModBlocks.BLACKSTONE_BLOCK.get());

        m_206424_(BlockTags.f_144285_)
                .m_255245_(ModBlocks.BLACKSTONE_BLOCK.get());

        // Also called with nothing chained, so f_144284_ gets no entries from this provider.
        m_206424_(BlockTags.f_144284_);

        // These two ores also appear in the f_144281_ list above, so each of them ends up in both
        // tags.
        m_206424_(BlockTags.f_144286_)
                .m_255179_(ModBlocks.NETHER_BLACKSTONE_ORE.get(),
                        ModBlocks.BLACKSTONE_ORE.get());

        m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .m_255245_(ModBlocks.END_STONE_BLACKSTONE_ORE.get());


    }
}

/*
 * Builds a structure processor list that replaces every wheat block in a placed template with the
 * kohlrabi crop's default state. The crop block is looked up in a static initializer, so this
 * class must not be loaded before mod blocks are registered.
 */
package net.cyriria.tutorialmod.registry;

import java.util.List;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModProcessors {
    /**
     * The second test accepts any location, so the wheat match alone decides each swap.
     */
    public static final StructureProcessorList REPLACE_WHEAT_WITH_KOHLRABI_CROP = new StructureProcessorList(List.of(
            new RuleProcessor(List.of(
                    new ProcessorRule(
                            new BlockMatchTest(Blocks.WHEAT),
                            AlwaysTrueTest.INSTANCE,
                            ModBlocks.KOHLRABI_CROP.get().defaultBlockState()
                    )
            )))
    );
}

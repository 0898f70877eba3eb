// Stand-in for Minecraft's RuleProcessor: the first rule that passes gives the placed state.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RuleProcessor extends StructureProcessor {
    private final List<ProcessorRule> rules;

    public RuleProcessor(List<? extends ProcessorRule> rules) {
        this.rules = List.copyOf(rules);
    }

    @Override
    public BlockState processBlock(Level level, BlockPos pos, BlockState templateState) {
        BlockState existing = level.getBlockState(pos);
        // Rules test only the template and existing states, where Minecraft's rules also apply a
        // position test.
        for (ProcessorRule rule : rules) if (rule.test(templateState, existing, level.getRandom())) return rule.getOutputState();
        return templateState;
    }
}

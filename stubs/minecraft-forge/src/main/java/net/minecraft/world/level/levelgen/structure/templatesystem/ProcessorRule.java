// Stand-in for Minecraft's ProcessorRule: the output state for a template block that passes both tests.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class ProcessorRule {
    private final RuleTest inputPredicate;
    private final RuleTest locPredicate;
    private final BlockState outputState;

    public ProcessorRule(RuleTest inputPredicate, RuleTest locPredicate, BlockState outputState) {
        this.inputPredicate = inputPredicate;
        this.locPredicate = locPredicate;
        this.outputState = outputState;
    }

    /** inputState is the template's block, existingState the world's block where it goes. */
    public boolean test(BlockState inputState, BlockState existingState, RandomSource random) {
        return inputPredicate.test(inputState, random) && locPredicate.test(existingState, random);
    }

    public BlockState getOutputState() {
        return outputState;
    }
}

// Stand-in for Minecraft's BlockMatchTest: passes the states of one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockMatchTest extends RuleTest {
    private final Block toMatch;

    public BlockMatchTest(Block toMatch) {
        this.toMatch = toMatch;
    }

    @Override
    public boolean test(BlockState state, RandomSource random) {
        return state.is(toMatch);
    }
}

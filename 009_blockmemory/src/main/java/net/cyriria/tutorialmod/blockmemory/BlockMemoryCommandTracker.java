/*
 * Records the blocks covered by a fill command in the level's BlockMemoryData as COMMAND entries.
 * The batch state is static and shared by all callers. startCommandBatch opens a batch with a
 * fresh id, a zero count and a wall-clock start time. The record methods do nothing unless a batch
 * is open, and endCommandBatch resets every field. recordFillCommand turns the six coordinate
 * tokens into a box and passes each position in it to recordCommandBlock.
 */
package net.cyriria.tutorialmod.blockmemory;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class BlockMemoryCommandTracker {

    private static boolean commandActive = false;
    private static long currentBatchId = 0;
    private static int batchSize = 0;
    private static long batchStartMillis = 0;

    public static void startCommandBatch() {
        commandActive = true;
        // This is only a label shared by the entries of one batch; nanoTime has no fixed origin,
        // so the value holds no date.
        currentBatchId = System.nanoTime();
        batchSize = 0;
        batchStartMillis = System.currentTimeMillis();
    }

    public static void endCommandBatch() {
        commandActive = false;
        currentBatchId = 0;
        batchSize = 0;
        batchStartMillis = 0;
    }

    public static boolean isCommandActive() {
        return commandActive;
    }

    /**
     * batchSize goes up before each write, so each entry stores its running place in the batch,
     * not the total: a 2x2x2 fill gives entries numbered 1 to 8. setEntry replaces any existing
     * entry, note included.
     */
    public static void recordCommandBlock(ServerLevel level, BlockPos pos) {
        if (commandActive) {
            batchSize++;

            BlockMemoryData data = BlockMemoryData.get(level);
            data.setEntry(pos, new BlockMemoryData.Entry(
                    null,                         // no player
                    level.m_46468_() / 24000L,    // day
                    level.m_46467_(),             // ticks
                    "COMMAND",
                    batchSize,
                    currentBatchId,
                    batchStartMillis,
                    "",                           // no placer zone
                    "",                           // no note
                    null,
                    0L
            ));
        }
    }

    public static void recordFillCommand(CommandSourceStack source, String raw) {
        if (!commandActive) return;
        // The text must begin exactly with "fill ". Tokens after the sixth, the block and the
        // mode, are never read, so every position in the box is recorded.
        if (!raw.startsWith("fill ")) return;

        ServerLevel level = source.m_81372_();

        String[] args = raw.split("\\s+");
        if (args.length < 7) return;
        // Local (^) coordinates turn with the source's facing, which this parsing does not work out,
        // so such a fill is left unrecorded.
        for (int i = 1; i <= 6; i++) if (args[i].startsWith("^")) return;

        // A token that is not "~", "~n" or an integer makes a parse call throw, which ends the
        // method before anything is recorded.
        BlockPos from = parsePos(source, args[1], args[2], args[3]);
        BlockPos to = parsePos(source, args[4], args[5], args[6]);

        // The corners are ordered so the loops always count upward: from (5,0,2) to (3,1,2) gives
        // x 3..5, y 0..1 and z 2, which is six positions.
        int minX = Math.min(from.m_123341_(), to.m_123341_());
        int minY = Math.min(from.m_123342_(), to.m_123342_());
        int minZ = Math.min(from.m_123343_(), to.m_123343_());

        int maxX = Math.max(from.m_123341_(), to.m_123341_());
        int maxY = Math.max(from.m_123342_(), to.m_123342_());
        int maxZ = Math.max(from.m_123343_(), to.m_123343_());

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    recordCommandBlock(level, new BlockPos(x, y, z));
                }
            }
        }
    }

    private static BlockPos parsePos(CommandSourceStack source, String x, String y, String z) {
        Vec3 base = source.m_81371_();
        return BlockPos.m_274446_(new Vec3(
                parseOffset(x, base.m_7096_()),
                parseOffset(y, base.m_7098_()),
                parseOffset(z, base.m_7094_())
        ));
    }

    /**
     * Accepts "~", "~n" or a plain integer, where n may be a decimal such as "~1.5", as the game's
     * block coordinates do. The offset adds to the source's exact position, and the block is the
     * one that holds the point.
     */
    private static double parseOffset(String token, double base) {
        if (token.startsWith("~")) {
            if (token.length() == 1) return base;
            return base + Double.parseDouble(token.substring(1));
        }
        // Without a tilde the base is ignored and the token must be a whole number, so "1.5"
        // throws NumberFormatException.
        return Integer.parseInt(token);
    }
}

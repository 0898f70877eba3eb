/*
 * Exercises the blockmemory mod through ForgeHost, each test on a fresh server in its own
 * temporary world folder. start writes an optional server config before booting and then advances
 * the tick count, and stop shuts the server down after each test. The helpers collect what a
 * command or right-click sends the player, capture what is logged to standard error, and read back
 * the single scan file of a given radius. The tests cover the command tree and config, toggling,
 * timezones, placement records including mass placement, stick inspection, notes, scan reports,
 * /fill records and persistence across a restart.
 */
package net.cyriria.tutorialmod.blockmemory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.host.ForgeHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of blockmemory, each through the mod as ForgeHost loads it, on a server of its own. */
class BlockMemoryJobsTest {
    /**
     * Counts the servers started in this JVM; start uses it to tick each new server by a different
     * amount, 100 for the first, 200 for the second and so on.
     */
    private static int servers;

    /**
     * JUnit gives each test a new empty folder, which serves as the server's world directory and
     * as the root for the config, scan and data files.
     */
    @TempDir
    Path world;

    private void start(String serverConfig) throws IOException {
        // The config must be written before ForgeHost.start so the server reads it while loading;
        // null leaves the mod on its defaults.
        if (serverConfig != null) writeConfig(serverConfig);
        ForgeHost.start(world.toFile());
        // The mod counts placements per game tick in static maps, so each server places in ticks of its own.
        ForgeHost.tick(++servers * 100);
    }

    private void writeConfig(String toml) throws IOException {
        // The serverconfig folder and this file name must match what the mod registers, as the
        // boot test checks.
        Path file = world.resolve("serverconfig/blockmemory-server.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, toml);
    }

    @AfterEach
    void stop() {
        // Guarded because a test whose start failed has no server to stop.
        if (ForgeHost.server() != null) ForgeHost.stop();
    }

    private static BlockPos place(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        ForgeHost.placeBlock(pos, Blocks.STONE.defaultBlockState());
        return pos;
    }

    private static BlockMemoryData.Entry entry(BlockPos pos) {
        return BlockMemoryData.get(ForgeHost.level()).get(pos);
    }

    /** The messages the player receives while the action runs. */
    private static List<String> received(Runnable action) {
        // Only the messages added after this index are returned, so earlier chat in the same test
        // is left out; this relies on the message list only growing.
        int before = ForgeHost.messages().size();
        action.run();
        List<String> all = ForgeHost.messages();
        return new ArrayList<>(all.subList(before, all.size()));
    }

    private static List<String> run(String command) {
        return received(() -> ForgeHost.command(command));
    }

    private static List<String> rightClick(BlockPos pos) {
        return received(() -> ForgeHost.rightClickBlock(pos));
    }

    /** What the mod logs (slf4j-simple writes to standard error) while the action runs. */
    private static String logged(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so everything written during the action reaches the buffer. The finally
        // restores standard error even when an assertion inside the action throws.
        System.setErr(new PrintStream(log, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    private String scanReport(int radius, String ext) throws IOException {
        // The pattern is scan-, then anything, then _radius-, the radius and the extension.
        // Exactly one match is required, so a test must not scan the same radius twice.
        File[] files = new File(world.toFile(), "logs/blockmemory")
                .listFiles((dir, name) -> name.matches("scan-.*_radius-" + radius + "\\." + ext));
        assertEquals(1, files.length);
        return Files.readString(files[0].toPath());
    }

    @Test
    void modBootsWithItsEventsCommandsAndServerConfig() throws IOException {
        start("[blockmemory]\nshow_uuid = false\n");
        assertNotNull(ForgeHost.server().getCommands().getDispatcher().getRoot().getChild("blockmemory"));
        assertTrue(ModLoadingContext.get().configs.stream().anyMatch(c -> c.getType() == ModConfig.Type.SERVER
                && c.getFileName().equals("blockmemory-server.toml") && c.getModId().equals("blockmemory")));
        // show_uuid comes from the written file, while enable_notes, which the file leaves out,
        // keeps its default of true.
        assertFalse(BlockMemoryConfig.SHOW_UUID.get());
        assertTrue(BlockMemoryConfig.ENABLE_NOTES.get());
        assertEquals("PLAYER", entry(place(3, 64, 3)).method);
        // BlockMemoryBlockEvents, registered by the subscriber scan, records placements while a command runs
        BlockMemoryCommandTracker.startCommandBatch();
        assertEquals("COMMAND", entry(place(4, 64, 4)).method);
        BlockMemoryCommandTracker.endCommandBatch();
    }

    @Test
    void helpListsTheFiveCommandsForOperatorPlayersOnly() throws IOException {
        start(null);
        List<String> help = run("/blockmemory help");
        assertEquals("BlockMemory Commands:", help.get(0));
        assertEquals(List.of("toggle", "note", "clearnote", "tz", "tzclear"),
                help.subList(1, help.size()).stream().map(l -> l.split(" ")[2]).toList());

        CommandDispatcher<CommandSourceStack> dispatcher = ForgeHost.server().getCommands().getDispatcher();
        // Run from the server's own source, the command fails because it requires a player.
        CommandSyntaxException notPlayer = assertThrows(CommandSyntaxException.class,
                () -> dispatcher.execute("blockmemory help", ForgeHost.server().createCommandSourceStack()));
        assertEquals("A player is required to run this command here", notPlayer.getMessage());

        // At permission 1 the subcommands are not visible, so the dispatcher answers as it does
        // for an unknown command.
        ForgeHost.player().permissionLevel = 1;
        assertEquals(List.of("Unknown command"), run("/blockmemory toggle"));
    }

    @Test
    void toggleSwitchesInspectionOffAndOn() throws IOException {
        start(null);
        UUID id = ForgeHost.player().getUUID();
        assertEquals(List.of("BlockMemory inspection DISABLED"), run("/blockmemory toggle"));
        assertFalse(BlockMemoryState.isEnabled(id));
        assertEquals(List.of("BlockMemory inspection ENABLED"), run("/blockmemory toggle"));
        assertTrue(BlockMemoryState.isEnabled(id));
    }

    @Test
    void timezoneIsStoredSuggestedRefusedAndCleared() throws IOException {
        start(null);
        UUID id = ForgeHost.player().getUUID();
        assertEquals(List.of("BlockMemory timezone set to: Europe/London"), run("/blockmemory tz Europe/London"));
        assertEquals("Europe/London", BlockMemoryTimezones.getZone(id));

        CommandDispatcher<CommandSourceStack> dispatcher = ForgeHost.server().getCommands().getDispatcher();
        // Completion for the lower-case eur yields Europe/London and only Europe/ zones, so the
        // matching ignores case.
        List<String> suggested = dispatcher.getCompletionSuggestions(dispatcher.parse("blockmemory tz eur",
                ForgeHost.player().createCommandSourceStack())).join().getList().stream().map(Suggestion::getText).toList();
        assertTrue(suggested.contains("Europe/London"));
        assertTrue(suggested.stream().allMatch(z -> z.startsWith("Europe/")));

        assertEquals(List.of("Invalid timezone. Example: Europe/London or America/New_York"),
                run("/blockmemory tz Mars/Olympus"));
        // The refused zone leaves the stored zone as it was.
        assertEquals("Europe/London", BlockMemoryTimezones.getZone(id));
        assertEquals(List.of("BlockMemory timezone cleared."), run("/blockmemory tzclear"));
        assertNull(BlockMemoryTimezones.getZone(id));
    }

    @Test
    void placementsAreRecordedAndMassPlacementsFromTheTwentyFifthInOneTick() throws IOException {
        start(null);
        BlockMemoryData.Entry single = entry(place(5, 64, 5));
        assertEquals(ForgeHost.player().getUUID(), single.uuid);
        assertEquals("PLAYER", single.method);
        assertEquals(1, single.batchSize);

        // A new tick begins, so the count of placements in a tick starts from zero before the 30.
        ForgeHost.tick(1);
        for (int x = 0; x < 30; x++) place(x, 70, 0);
        // The first 24 in the tick stay PLAYER. From the 25th, at x 24, they become MASS_PLACE
        // with the running count as batch size: 25 there and 30 at x 29.
        assertEquals("PLAYER", entry(new BlockPos(23, 70, 0)).method);
        assertEquals("MASS_PLACE", entry(new BlockPos(24, 70, 0)).method);
        assertEquals(25, entry(new BlockPos(24, 70, 0)).batchSize);
        assertEquals(30, entry(new BlockPos(29, 70, 0)).batchSize);
    }

    @Test
    void rightClickWithAStickShowsTheRecord() throws IOException {
        start(null);
        ServerPlayer player = ForgeHost.player();
        BlockPos pos = place(1, 64, 1);
        // Without a stick in hand the right-click sends nothing.
        assertEquals(List.of(), rightClick(pos));

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        List<String> lines = new ArrayList<>();
        String log = logged(() -> lines.addAll(rightClick(pos)));
        // The record is a header plus four lines. Time and MC Time are matched by pattern because
        // they depend on the clock, and the log line is caught from standard error.
        assertEquals(5, lines.size());
        assertEquals(List.of("BlockMemory", "  Placed by: Player"), lines.subList(0, 2));
        assertTrue(lines.get(2).matches("  Time: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\(server\\)"), lines.get(2));
        assertTrue(lines.get(3).matches("  MC Time: Day 0 at \\d\\d:\\d\\d"), lines.get(3));
        assertEquals("  Method: PLAYER", lines.get(4));
        assertTrue(log.contains("[BlockMemory] Player inspected BlockPos{x=1, y=64, z=1} (method=PLAYER)"));

        player.setShiftKeyDown(true);
        // Sneaking adds the UUID as a sixth line, at index 5.
        assertEquals("  UUID: " + player.getUUID(), rightClick(pos).get(5));
        player.setShiftKeyDown(false);
        ForgeHost.tick(1);
        for (int x = 0; x < 25; x++) place(x, 70, 0);
        // Shift is released first, so index 5 holds the batch size of the 25th placement in the
        // tick.
        assertEquals("  Batch size: 25", rightClick(new BlockPos(24, 70, 0)).get(5));

        // (9, 64, 9) has no record from the mod, so the fallback with a low-confidence guess is
        // shown.
        assertEquals(List.of("BlockMemory", "  No direct placement record",
                "  Possible origin: Command (/fill, /setblock)", "  Confidence: Low"), rightClick(new BlockPos(9, 64, 9)));

        run("/blockmemory toggle");
        // With inspection off nothing is shown; the second toggle turns it back on for the rest of
        // the test.
        assertEquals(List.of(), rightClick(pos));
        run("/blockmemory toggle");
    }

    @Test
    void inspectionLeavesOutTheUuidAndTheLogLineWhenConfiguredOff() throws IOException {
        start("[blockmemory]\nshow_uuid = false\nlog_inspections = false\n");
        ServerPlayer player = ForgeHost.player();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        player.setShiftKeyDown(true);
        BlockPos pos = place(1, 64, 1);
        // The sneaking player still gets exactly 5 lines, so show_uuid false drops the UUID line,
        // and log_inspections false keeps any inspected line out of the log.
        assertFalse(logged(() -> assertEquals(5, rightClick(pos).size())).contains("inspected"));
    }

    @Test
    void noteIsSavedShownAndClearedOnTheLookedAtBlock() throws IOException {
        start(null);
        ServerPlayer player = ForgeHost.player();
        // A pitch of 90 makes the player look straight down, at (0, 63, 0) once that block is
        // placed; before then the note is refused for lack of a target block.
        player.setXRot(90);
        assertEquals(List.of("Look at a block to attach a note."), run("/blockmemory note hello"));
        BlockPos below = place(0, 63, 0);
        // A note of only spaces counts as empty.
        assertEquals(List.of("Note cannot be empty."), run("/blockmemory note   "));
        assertEquals(List.of("Block note saved."), run("/blockmemory note Built by the mayor"));
        assertEquals("Built by the mayor", entry(below).note);
        assertEquals(player.getUUID(), entry(below).notedBy);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        assertTrue(rightClick(below).contains("    Built by the mayor"));
        assertEquals(List.of("Block note cleared."), run("/blockmemory clearnote"));
        // Clearing leaves an empty string rather than null.
        assertEquals("", entry(below).note);

        writeConfig("[blockmemory]\nenable_notes = false\n");
        // The restart reloads with enable_notes false. The pitch is set again on the restarted
        // player, and both note commands are then refused.
        ForgeHost.restart();
        ForgeHost.player().setXRot(90);
        assertEquals(List.of("Block notes are disabled on this server."), run("/blockmemory note again"));
        assertEquals(List.of("Block notes are disabled on this server."), run("/blockmemory clearnote"));
    }

    @Test
    void scanSummarisesTheAreaInChatAndInScanFiles() throws IOException {
        start(null);
        for (int x = 0; x < 3; x++) place(x, 64, 3);
        place(100, 64, 100);
        // The three blocks at z 3 lie within radius 2 chunks, and the one at (100, 64, 100)
        // outside it; the chat ends with the folder the scan files went to.
        assertEquals(List.of("BlockMemory Scan", " Radius: 2 chunks", " Total blocks: 3", " PLAYER: 3",
                " Entities: 1", " Items: 0", " Living: 1", " Scan files written:", "  logs/blockmemory/"),
                run("/blockmemory scan 2"));
        String txt = scanReport(2, "txt");
        assertTrue(txt.contains("blockmemory.scan.world=minecraft:overworld"));
        assertTrue(txt.contains("blockmemory.scan.method.player=3"));
        // The expected ratio is formatted with the current default locale, 1.000 because all three
        // blocks are PLAYER.
        assertTrue(txt.contains("blockmemory.scan.ratio.player=" + String.format("%.3f", 1.0)));
        assertTrue(txt.contains("blockmemory.scan.assessment.primary=player"));
        String json = scanReport(2, "json");
        assertTrue(json.contains("\"totalBlocks\": 3,") && json.contains("\"primary\": \"player\","), json);
        // where the default locale writes a decimal comma, the JSON numbers keep their point
        Locale locale = Locale.getDefault();
        // Radius 3 keeps this scan's files apart from the radius 2 ones, since scanReport needs a
        // single match; the finally puts the default locale back even if the command throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            run("/blockmemory scan 3");
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(scanReport(3, "json").contains("\"player\": 1.000,"));

        // The radius argument accepts only 1 to 4.
        assertEquals(List.of("Integer must not be less than 1, found 0"), run("/blockmemory scan 0"));
        assertEquals(List.of("Integer must not be more than 4, found 5"), run("/blockmemory scan 5"));
    }

    @Test
    void scanAssessesMassPlacement() throws IOException {
        start(null);
        ForgeHost.tick(1);
        // 125 placements in one tick, 5 rows of 25 at y 80: the first 24 stay PLAYER and 125 - 24
        // = 101 become MASS_PLACE. With no argument the scan writes its radius-1 file.
        for (int i = 0; i < 125; i++) place(i % 25, 80, i / 25);
        run("/blockmemory scan");
        String txt = scanReport(1, "txt");
        assertTrue(txt.contains("blockmemory.scan.method.mass_place=101"));
        assertTrue(txt.contains("blockmemory.scan.assessment.primary=mass_place"));
    }

    @Test
    void fillTypedByThePlayerRecordsCommandEntriesThatScanCounts() throws IOException {
        start(null);
        // A 2 by 2 by 2 fill records 8 entries, all COMMAND and with no player UUID.
        assertEquals(List.of("Successfully filled 8 block(s)"), run("/fill 0 70 0 1 71 1 stone"));
        assertTrue(ForgeHost.level().getBlockState(new BlockPos(1, 71, 1)).is(Blocks.STONE));
        BlockMemoryData.Entry filled = entry(new BlockPos(1, 71, 1));
        assertEquals("COMMAND", filled.method);
        assertNull(filled.uuid);
        run("/fill ~ ~10 ~ ~1 ~10 ~ dirt");
        assertEquals("COMMAND", entry(new BlockPos(1, 74, 0)).method);

        // a /fill that does not run records nothing: refused below permission 2, an unknown block, incomplete
        ForgeHost.player().permissionLevel = 0;
        assertEquals(List.of("Unknown command"), run("/fill 20 64 20 21 64 21 stone"));
        // Permission goes back to 4 so the remaining fills are allowed.
        ForgeHost.player().permissionLevel = 4;
        assertEquals(List.of("Unknown block type 'nosuchblock'"), run("/fill 20 64 20 21 64 21 nosuchblock"));
        run("/fill 20 64 20 21 64 21");
        // None of the three fills that did not run left an entry at (20, 64, 20).
        assertNull(entry(new BlockPos(20, 64, 20)));
        // a decimal relative coordinate counts from the player's exact x 0.5: x 2 and 3 are recorded; the batch ends
        assertEquals(List.of("Successfully filled 2 block(s)"), run("/fill ~1.5 70 5 3 70 5 stone"));
        assertEquals("COMMAND", entry(new BlockPos(2, 70, 5)).method);
        assertNull(entry(new BlockPos(1, 70, 5)));
        // A placement right after the fill is PLAYER again, so the fill's batch has ended.
        assertEquals("PLAYER", entry(place(5, 75, 5)).method);

        run("/blockmemory scan");
        String txt = scanReport(1, "txt");
        // 12 = 8 from the first fill + 2 from the dirt fill + 2 from the decimal-coordinate fill;
        // with PLAYER blocks beside them, the primary assessment is mixed.
        assertTrue(txt.contains("blockmemory.scan.method.command=12"));
        assertTrue(txt.contains("blockmemory.scan.assessment.primary=mixed"));
    }

    @Test
    void recordsAndNotesSurviveARestart() throws IOException {
        start(null);
        ForgeHost.player().setXRot(90);
        BlockPos pos = place(0, 63, 0);
        run("/blockmemory note kept");
        ForgeHost.restart();
        // After the restart, the record must come back from data/blockmemory_data.dat with its
        // method, UUID, note and a wall-clock time above 0.
        assertTrue(new File(world.toFile(), "data/blockmemory_data.dat").isFile());
        BlockMemoryData.Entry kept = entry(pos);
        assertEquals("PLAYER", kept.method);
        assertEquals(ForgeHost.player().getUUID(), kept.uuid);
        assertEquals("kept", kept.note);
        assertTrue(kept.realMillis > 0);
    }
}

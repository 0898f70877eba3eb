/*
 * Registers an operator-only /blockmemory command tree. Its branches print help, flip a player's
 * inspection flag, store or clear a player's timezone, edit the note fields of a recorded block,
 * and summarise recorded placements around the caller. Note editing finds the block the player
 * looks at, fetches its Entry from the level's BlockMemoryData and writes back a rebuilt Entry.
 * The scan branch counts recorded placements and entities in a square of chunks and derives method
 * ratios and an assessment. It then sends a chat summary, writes a key=value report to the server
 * log with an attempted Spark marker, and saves text and JSON copies under logs/blockmemory. ZONES
 * is built once at class load and shared by every timezone suggestion request.
 */
package net.cyriria.tutorialmod.blockmemory;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.PrintWriter;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.lucko.spark.api.SparkProvider;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.slf4j.Logger;

public class BlockMemoryCommand {
    private static final Logger LOGGER = LogUtils.getLogger();

    // Suggestions list (built once)
    private static final List<String> ZONES = buildZones();

    /**
     * Copies the JDK's available region IDs into a list and sorts it alphabetically, so
     * suggestions come out in a stable order rather than the set's undefined iteration order.
     */
    private static List<String> buildZones() {
        List<String> list = new ArrayList<>(ZoneId.getAvailableZoneIds());
        Collections.sort(list);
        return list;
    }

    // Suggestion provider that filters by what the user has typed so far
    private static final SuggestionProvider<CommandSourceStack> ZONE_SUGGESTIONS = (ctx, builder) -> {
        // Lower-casing both the typed text and each zone makes the prefix match case-insensitive,
        // e.g. "europe/l" matches "Europe/London" and "Europe/Lisbon".
        String remaining = builder.getRemaining().toLowerCase();
        // Counts accepted suggestions so the loop can stop at 80; with nothing typed every zone
        // matches the empty prefix, so only the first 80 in sorted order are offered.
        int added = 0;

        for (String zone : ZONES) {
            // Only prefixes match, so typing "London" alone yields nothing; the text must start
            // with the region part of the ID.
            if (!zone.toLowerCase().startsWith(remaining)) continue;
            builder.suggest(zone);
            added++;

            // Cap the number of suggestions sent
            if (added >= 80) break;
        }

        // All suggestions were added synchronously above, so the future is already complete when
        // returned.
        return builder.buildFuture();
    };

    /**
     * Builds the whole tree in one register call, so the level-2 requirement on the root applies
     * to every subcommand. Each executes lambda returns 1 when it completes and 0 when it stops
     * early on a refusal.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(

                Commands.m_82127_("blockmemory")

                        // OP requirement (level 2)
                        .requires(source -> source.m_6761_(2))

                        // =========================
                        // /blockmemory help
                        // =========================
                        .then(Commands.m_82127_("help")
                                .executes(ctx -> {

                                    Player player = ctx.getSource().m_81375_();

                                    player.m_213846_(
                                            Component.m_237113_("BlockMemory Commands:")
                                                    .m_130940_(ChatFormatting.BOLD)
                                    );

                                    // Each sendHelp call adds one gray command line with a dark
                                    // gray description beneath the bold heading.
                                    sendHelp(player, "/blockmemory toggle",
                                            "Enable or disable block inspection");
                                    sendHelp(player, "/blockmemory note <text>",
                                            "Attach a note to the looked-at block");
                                    sendHelp(player, "/blockmemory clearnote",
                                            "Remove a block note");
                                    sendHelp(player, "/blockmemory tz <zone>",
                                            "Set your timezone for timestamps");
                                    sendHelp(player, "/blockmemory tzclear",
                                            "Clear your timezone");

                                    return 1;
                                })
                        )

                        // =========================
                        // /blockmemory toggle
                        // =========================
                        .then(Commands.m_82127_("toggle")
                                .executes(ctx -> {

                                    Player player = ctx.getSource().m_81375_();

                                    // Toggles first and then reads the flag back, so the message
                                    // shows the stored state after the flip rather than assuming
                                    // what toggle did.
                                    BlockMemoryState.toggle(player.m_20148_());

                                    boolean enabled =
                                            BlockMemoryState.isEnabled(player.m_20148_());

                                    player.m_213846_(
                                            Component.m_237113_(
                                                    "BlockMemory inspection " +
                                                            (enabled ? "ENABLED" : "DISABLED")
                                            )
                                    );

                                    return 1;
                                })
                        )

                        // =========================
                        // /blockmemory tz <zoneId>
                        // =========================
                        .then(Commands.m_82127_("tz")
                                .then(Commands.m_82129_("zoneId", StringArgumentType.greedyString())
                                        .suggests(ZONE_SUGGESTIONS)
                                        .executes(ctx -> {

                                            Player player = ctx.getSource().m_81375_();
                                            // greedyString takes the rest of the input including
                                            // spaces, so trimming removes stray leading or
                                            // trailing blanks before validation and storage.
                                            String zoneId =
                                                    StringArgumentType.getString(ctx, "zoneId").trim();

                                            // Validate zone
                                            try {
                                                // Only the parse is used as the check and its result
                                                // is discarded. ZoneId.of throws for an unknown ID,
                                                // but it also accepts offset forms such as "+02:00"
                                                // or "UTC+1" that are not in the suggestion list, so
                                                // those pass too.
                                                ZoneId.of(zoneId);
                                            } catch (Exception e) {
                                                player.m_213846_(
                                                        Component.m_237113_(
                                                                "Invalid timezone. Example: Europe/London or America/New_York"
                                                        )
                                                );
                                                return 0;
                                            }

                                            // Stores the trimmed text as typed, not the parsed
                                            // ZoneId object.
                                            BlockMemoryTimezones.setZone(player.m_20148_(), zoneId);

                                            player.m_213846_(
                                                    Component.m_237113_("BlockMemory timezone set to: " + zoneId)
                                            );
                                            return 1;
                                        })
                                )
                        )

                        // =========================
                        // /blockmemory tzclear
                        // =========================
                        .then(Commands.m_82127_("tzclear")
                                .executes(ctx -> {
                                    Player player = ctx.getSource().m_81375_();
                                    // Clears by passing an empty zone string, which setZone takes
                                    // as removing the player's entry.
                                    BlockMemoryTimezones.setZone(player.m_20148_(), "");
                                    player.m_213846_(Component.m_237113_("BlockMemory timezone cleared."));
                                    return 1;
                                })
                        )

                        // =========================
                        // /blockmemory note <text>
                        // =========================
                        .then(Commands.m_82127_("note")
                                .then(Commands.m_82129_("text", StringArgumentType.greedyString())
                                        .executes(ctx -> {

                                            // Config gate
                                            if (!BlockMemoryConfig.ENABLE_NOTES.get()) {
                                                // The refusal goes to the command source and happens
                                                // before any player lookup, so the config gate
                                                // applies whoever runs the command.
                                                ctx.getSource().m_81352_(
                                                        Component.m_237113_("Block notes are disabled on this server.")
                                                );
                                                return 0;
                                            }

                                            Player player = ctx.getSource().m_81375_();

                                            // Casts from the player's view with a reach of 5.0, so
                                            // a block farther away counts as looking at nothing.
                                            HitResult hit = player.m_19907_(5.0D, 0.0F, false);
                                            // A result can be a block result and still be of type
                                            // MISS, so both tests are needed before its position
                                            // is used.
                                            if (!(hit instanceof BlockHitResult blockHit) || hit.m_6662_() == HitResult.Type.MISS) {
                                                player.m_213846_(
                                                        Component.m_237113_("Look at a block to attach a note.")
                                                );
                                                return 0;
                                            }

                                            // The position of the block that was hit, which is the
                                            // key the record is stored under.
                                            BlockPos pos = blockHit.m_82425_();

                                            // The cast relies on the command running on the
                                            // server, where player levels are ServerLevel
                                            // instances.
                                            ServerLevel level = (ServerLevel) player.m_9236_();
                                            BlockMemoryData data = BlockMemoryData.get(level);

                                            // Notes attach only to blocks that already have a
                                            // placement record; an unrecorded block is refused and
                                            // no new record is created.
                                            BlockMemoryData.Entry entry = data.get(pos);
                                            if (entry == null) {
                                                player.m_213846_(
                                                        Component.m_237113_("No record exists for this block.")
                                                );
                                                return 0;
                                            }

                                            // Trimmed so that whitespace-only text counts as empty
                                            // and is rejected below.
                                            String text =
                                                    StringArgumentType.getString(ctx, "text").trim();

                                            if (text.isEmpty()) {
                                                player.m_213846_(
                                                        Component.m_237113_("Note cannot be empty.")
                                                );
                                                return 0;
                                            }

                                            // Create a new entry including the note metadata
                                            BlockMemoryData.Entry updated = new BlockMemoryData.Entry(
                                                    entry.uuid,
                                                    entry.day,
                                                    entry.mcTicks,
                                                    entry.method,
                                                    entry.batchSize,
                                                    entry.batchId,
                                                    entry.realMillis,
                                                    entry.placerZoneId,   // keep original placer timezone

                                                    // note fields
                                                    text,
                                                    player.m_20148_(),
                                                    System.currentTimeMillis()
                                            );

                                            // Replaces the stored entry at the same position. All
                                            // placement fields are copied from the old entry, so
                                            // only the note text, the noting player's UUID and the
                                            // current wall-clock millis change; a second note
                                            // overwrites the first.
                                            data.setEntry(pos, updated);

                                            player.m_213846_(
                                                    Component.m_237113_("Block note saved.")
                                            );
                                            return 1;
                                        })
                                )
                        )

                        // =========================
                        // /blockmemory scan [radius]
                        // =========================
                        .then(Commands.m_82127_("scan")
                                .executes(ctx -> scan(ctx.getSource(), 1))
                                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 4))
                                        .executes(ctx -> {
                                            // The 1..4 range on the argument rejects other values
                                            // at parse time, while the bare scan branch passes a
                                            // fixed 1.
                                            int radius = IntegerArgumentType.getInteger(ctx, "radius");
                                            return scan(ctx.getSource(), radius);
                                        })
                                )
                        )

                        // =========================
                        // /blockmemory clearnote
                        // =========================
                        .then(Commands.m_82127_("clearnote")
                                .executes(ctx -> {

                                    // Config gate
                                    if (!BlockMemoryConfig.ENABLE_NOTES.get()) {
                                        ctx.getSource().m_81352_(
                                                Component.m_237113_("Block notes are disabled on this server.")
                                        );
                                        return 0;
                                    }

                                    Player player = ctx.getSource().m_81375_();

                                    HitResult hit = player.m_19907_(5.0D, 0.0F, false);
                                    // Same view and MISS test as the note command, with its own
                                    // message.
                                    if (!(hit instanceof BlockHitResult blockHit) || hit.m_6662_() == HitResult.Type.MISS) {
                                        player.m_213846_(
                                                Component.m_237113_("Look at a block to clear its note.")
                                        );
                                        return 0;
                                    }

                                    BlockPos pos = blockHit.m_82425_();

                                    ServerLevel level = (ServerLevel) player.m_9236_();
                                    BlockMemoryData data = BlockMemoryData.get(level);

                                    // Clearing also needs an existing record; a block with no
                                    // record is refused.
                                    BlockMemoryData.Entry entry = data.get(pos);
                                    if (entry == null) {
                                        player.m_213846_(
                                                Component.m_237113_("No record exists for this block.")
                                        );
                                        return 0;
                                    }

                                    // Rebuild entry with note fields cleared
                                    BlockMemoryData.Entry cleared =
                                            new BlockMemoryData.Entry(
                                                    entry.uuid,
                                                    entry.day,
                                                    entry.mcTicks,
                                                    entry.method,
                                                    entry.batchSize,
                                                    entry.batchId,
                                                    entry.realMillis,
                                                    entry.placerZoneId,   // keep placer timezone

                                                    // Clear note payload
                                                    "",
                                                    null,
                                                    0L
                                            );

                                    // Writes the rebuilt entry back in place; the placement fields
                                    // are copied unchanged, so clearing a note never alters the
                                    // recorded placer, method, batch or timestamps.
                                    data.setEntry(pos, cleared);

                                    player.m_213846_(
                                            Component.m_237113_("Block note cleared.")
                                    );

                                    return 1;
                                })
                        )
        );
    }

    /**
     * Joins two components so the command and its description can carry different colours; the
     * leading space indents the line under the bold heading.
     */
    private static void sendHelp(Player player, String command, String description) {
        player.m_213846_(
                Component.m_237113_(" " + command)
                        .m_130940_(ChatFormatting.GRAY)
                        .m_7220_(
                                Component.m_237113_(" - " + description)
                                        .m_130940_(ChatFormatting.DARK_GRAY)
                        )
        );
    }

    /**
     * Writes the same summary as key=value text and as hand-built JSON under logs/blockmemory;
     * returns whether both files could be written.
     */
    private static boolean writeScanFiles(
            ServerLevel level,
            int radius,
            int centerChunkX,
            int centerChunkZ,
            int total,
            int playerCount,
            int massCount,
            int commandCount,
            double playerRatio,
            double massRatio,
            double commandRatio,
            String assessment,
            String confidence
    ) {
        try {
            File dir = level.m_7654_()
                    .m_129971_("logs/blockmemory");

            // Creates any missing parent folders. If creation fails, opening a writer below throws
            // and the method returns false.
            dir.mkdirs();

            // Uses the server's local clock at second precision, so two scans with the same radius
            // in the same second get the same base name and the later one overwrites both files.
            String timestamp = LocalDateTime.now()
                    .format(DateTimeFormatter
                            .ofPattern("yyyy-MM-dd_HH-mm-ss"));

            // E.g. radius 2 gives "scan-<timestamp>_radius-2", with ".txt" and ".json" appended
            // below.
            String baseName = "scan-" + timestamp + "_radius-" + radius;

            File txt = new File(dir, baseName + ".txt");
            File json = new File(dir, baseName + ".json");

            // ---------- .txt ----------
            try (PrintWriter out = new PrintWriter(txt)) {
                // The text form reuses the key names and the begin and end markers of the log
                // report, so the same parsing can read either.
                out.println("[BlockMemoryScan]");
                out.println("blockmemory.scan.version=1");
                out.println("blockmemory.scan.world=" +
                        level.m_46472_().m_135782_());
                out.println("blockmemory.scan.center_chunk_x=" + centerChunkX);
                out.println("blockmemory.scan.center_chunk_z=" + centerChunkZ);
                out.println("blockmemory.scan.radius_chunks=" + radius);
                out.println("blockmemory.scan.total_blocks=" + total);

                out.println("blockmemory.scan.method.player=" + playerCount);
                out.println("blockmemory.scan.method.mass_place=" + massCount);
                out.println("blockmemory.scan.method.command=" + commandCount);

                out.println("blockmemory.scan.ratio.player=" +
                        String.format("%.3f", playerRatio));
                out.println("blockmemory.scan.ratio.mass_place=" +
                        String.format("%.3f", massRatio));
                out.println("blockmemory.scan.ratio.command=" +
                        String.format("%.3f", commandRatio));

                out.println("blockmemory.scan.assessment.primary=" + assessment);
                out.println("blockmemory.scan.assessment.confidence=" + confidence);
                out.println("[EndBlockMemoryScan]");
            }

            // ---------- .json ----------
            try (PrintWriter out = new PrintWriter(json)) {
                // Written line by line with hand-placed commas. The last member of each object
                // (command, confidence) has none, so adding a field means moving a comma.
                out.println("{");
                out.println("  \"version\": 1,");
                out.println("  \"world\": \"" + level.m_46472_().m_135782_() + "\",");
                out.println("  \"centerChunk\": { \"x\": " + centerChunkX + ", \"z\": " + centerChunkZ + " },");
                out.println("  \"radiusChunks\": " + radius + ",");
                out.println("  \"totalBlocks\": " + total + ",");
                out.println("  \"methods\": {");
                out.println("    \"player\": " + playerCount + ",");
                out.println("    \"mass_place\": " + massCount + ",");
                out.println("    \"command\": " + commandCount);
                out.println("  },");
                out.println("  \"ratios\": {");
                // Locale.ROOT forces a dot as the decimal separator, which JSON number syntax
                // needs; e.g. a ratio of 0.75 prints as 0.750.
                out.println("    \"player\": " + String.format(Locale.ROOT, "%.3f", playerRatio) + ",");
                out.println("    \"mass_place\": " + String.format(Locale.ROOT, "%.3f", massRatio) + ",");
                out.println("    \"command\": " + String.format(Locale.ROOT, "%.3f", commandRatio));
                out.println("  },");
                out.println("  \"assessment\": {");
                out.println("    \"primary\": \"" + assessment + "\",");
                out.println("    \"confidence\": \"" + confidence + "\"");
                out.println("  }");
                out.println("}");
            }
            // Reached only after both writers have closed. If the txt file was written and the
            // json write then failed, the txt file stays on disk and false is returned.
            return true;

        } catch (Exception e) {
            // Any failure in folder creation, file opening or writing is logged with its stack
            // trace and reported as false instead of being thrown into the command.
            LOGGER.error("Failed to write BlockMemory scan files", e);
            return false;
        }
    }

    /**
     * Gathers counts from the level's BlockMemoryData and its entities, then hands them to
     * logSparkReport and writeScanFiles. Both of those derive the ratios and assessment with the
     * same thresholds. Always returns 1, even when the files cannot be written.
     */
    private static int scan(CommandSourceStack source, int radius)
            throws CommandSyntaxException {

        Player player = source.m_81375_();
        // The level comes from the command source, while the centre below comes from the player's
        // position.
        ServerLevel level = source.m_81372_();

        // ---- Clamp radius (chunks radius) ----
        radius = Math.max(1, Math.min(radius, 4));

        BlockPos center = player.m_20183_();
        // An arithmetic shift by 4 floors division by 16, which gives correct chunk coordinates
        // for negatives too: x=37 gives 2, x=-1 gives -1, x=-17 gives -2.
        int centerChunkX = center.m_123341_() >> 4;
        int centerChunkZ = center.m_123343_() >> 4;

        // Reads the same per-level store that the note commands edit, so only placements recorded
        // in this level are counted.
        BlockMemoryData data = BlockMemoryData.get(level);

        // ---- Block-placement stats ----
        int total = 0;

        int playerCount = 0;
        int massCount = 0;
        int commandCount = 0;

        // ---- Entity stats ----
        int entityTotal = 0;
        int itemEntityCount = 0;
        int livingEntityCount = 0;

        // ---- Heuristics baseline ----
        long earliest = Long.MAX_VALUE;
        // earliest starts at Long.MAX_VALUE and latest at 0, so the first in-range entry sets both
        // bounds.
        long latest = 0L;
        int maxBatch = 0;
        int batchSum = 0;
        int largeBatchCount = 0;

        // ---- Scan recorded block positions ----
        for (var mapEntry : data.data.entrySet()) {

            // Iterates every recorded position in the level and filters afterwards, so the cost
            // grows with the size of the whole store, not with the radius.
            BlockPos pos = mapEntry.getKey();
            BlockMemoryData.Entry e = mapEntry.getValue();

            // Uses the same floor-by-16 conversion as the centre, so blocks and centre are
            // compared in chunk units.
            int cx = pos.m_123341_() >> 4;
            int cz = pos.m_123343_() >> 4;

            // Square chunk-radius check
            if (Math.abs(cx - centerChunkX) > radius) continue;
            if (Math.abs(cz - centerChunkZ) > radius) continue;

            // Reaching here means both chunk offsets are within radius, so radius 1 covers 3×3
            // chunks and radius 4 covers 9×9. No vertical limit applies.
            total++;

            // Entries with any other method string still count in total but in none of the three
            // method counts, so the ratios need not sum to 1.
            switch (e.method) {
                case "PLAYER" -> playerCount++;
                case "MASS_PLACE" -> massCount++;
                case "COMMAND" -> commandCount++;
                default -> { }
            }

            // Integer division truncates to whole seconds, e.g. 2999 ms becomes 2, matching the
            // unit of the log timestamp.
            long seconds = e.realMillis / 1000L;
            earliest = Math.min(earliest, seconds);
            latest = Math.max(latest, seconds);

            // Batch sizes feed the maximum, a sum for the average and a count of batches of 64 or
            // more. E.g. sizes 1, 1 and 64 give max 64, average 22.0 and one large batch.
            maxBatch = Math.max(maxBatch, e.batchSize);
            batchSum += e.batchSize;

            if (e.batchSize >= 64) largeBatchCount++;
        }

        // ---- Entity scan (same square area) ----
        int minChunkX = centerChunkX - radius;
        // The same square as the block check, expressed as inclusive min and max chunk bounds
        // instead of absolute differences.
        int maxChunkX = centerChunkX + radius;
        int minChunkZ = centerChunkZ - radius;
        int maxChunkZ = centerChunkZ + radius;

        // Every entity the level returns is tested; the loop itself is not limited to the square,
        // only the bounds below are.
        for (Entity entity : level.m_142646_().m_142273_()) {

            BlockPos pos = entity.m_20183_();

            int cx = pos.m_123341_() >> 4;
            int cz = pos.m_123343_() >> 4;

            if (cx < minChunkX || cx > maxChunkX) continue;
            if (cz < minChunkZ || cz > maxChunkZ) continue;

            entityTotal++;

            // Item entities are tested first; an entity that is neither item nor living counts
            // only in entityTotal.
            if (entity instanceof ItemEntity) {
                itemEntityCount++;
            } else if (entity instanceof LivingEntity) {
                livingEntityCount++;
            }
        }

        // With no in-range entries earliest is still Long.MAX_VALUE. Resetting it to 0 makes the
        // log skip its time lines instead of printing that sentinel.
        if (earliest == Long.MAX_VALUE) earliest = 0L;
        // Averages over all in-range blocks. The guard makes an empty area give 0.0 rather than
        // NaN from 0/0.
        double avgBatch = total > 0 ? (double) batchSum / total : 0.0;

        // ---- Chat output ----
        player.m_213846_(
                Component.m_237113_("BlockMemory Scan")
                        .m_130940_(ChatFormatting.BOLD)
        );
        // Chat shows only the radius, total, PLAYER count and entity counts; the full breakdown
        // goes to the log and the files.
        player.m_213846_(Component.m_237113_(" Radius: " + radius + " chunks"));
        player.m_213846_(Component.m_237113_(" Total blocks: " + total));
        player.m_213846_(Component.m_237113_(" PLAYER: " + playerCount));

        // Entities
        player.m_213846_(Component.m_237113_(" Entities: " + entityTotal));
        player.m_213846_(Component.m_237113_(" Items: " + itemEntityCount));
        player.m_213846_(Component.m_237113_(" Living: " + livingEntityCount));

        // Log to server logs
        logSparkReport(
                level,
                centerChunkX,
                centerChunkZ,
                radius,
                total,
                playerCount,
                massCount,
                commandCount,
                entityTotal,
                itemEntityCount,
                livingEntityCount,
                earliest,
                latest,
                maxBatch,
                avgBatch,
                largeBatchCount
        );

        // ---- Save scan files ----
        double playerRatio = total > 0 ? (double) playerCount / total : 0.0;
        // Uses the same formulas as logSparkReport, recomputed here for the files; with total 0
        // every ratio is 0.0.
        double massRatio = total > 0 ? (double) massCount / total : 0.0;
        double commandRatio = total > 0 ? (double) commandCount / total : 0.0;

        String assessment;
        String confidence;

        // Mass placement is tested first. E.g. 8 mass of 10 gives 0.8 and mass_place/high; 7
        // player of 10 gives 0.7 and player/high. An empty area has all ratios 0 and falls to
        // mixed/low.
        if (massRatio >= 0.80) {
            assessment = "mass_place";
            confidence = "high";
        } else if (playerRatio >= 0.70) {
            assessment = "player";
            confidence = "high";
        } else {
            assessment = "mixed";
            confidence = "low";
        }

        // The result only picks the wording of the next chat line; the scan still returns success
        // either way.
        boolean written = writeScanFiles(
                level,
                radius,
                centerChunkX,
                centerChunkZ,
                total,
                playerCount,
                massCount,
                commandCount,
                playerRatio,
                massRatio,
                commandRatio,
                assessment,
                confidence
        );

        player.m_213846_(
                Component.m_237113_(written ? " Scan files written:" : " Scan files could not be written:")
                        .m_130940_(ChatFormatting.DARK_GRAY)
        );
        // Only the folder is offered, since the file names depend on the timestamp taken inside
        // writeScanFiles.
        String path = "logs/blockmemory/";
        // SUGGEST_COMMAND puts the path into the chat input without running it, and the hover text
        // explains the click.
        player.m_213846_(
                Component.m_237113_("  " + path)
                        .m_130938_(style -> style
                                .m_131140_(ChatFormatting.GRAY)
                                .m_131144_(new HoverEvent(
                                        HoverEvent.Action.f_130831_,
                                        Component.m_237113_("Click to copy file path")
                                ))
                                .m_131142_(new ClickEvent(
                                        ClickEvent.Action.SUGGEST_COMMAND,
                                        path
                                ))
                        )
        );

        // Spark tip (only if Spark exists)
        if (isSparkPresent()) {
            // The example repeats the radius actually used after clamping, so it reproduces this
            // scan.
            player.m_213846_(
                    Component.m_237113_(" Tip: Run this scan while Spark profiling for full context.")
                            .m_130940_(ChatFormatting.DARK_GRAY)
            );

            player.m_213846_(
                    Component.m_237113_(" Example:").m_130940_(ChatFormatting.DARK_GRAY)
            );
            player.m_213846_(Component.m_237113_("  /spark profiler start").m_130940_(ChatFormatting.GRAY));
            player.m_213846_(Component.m_237113_("  /blockmemory scan " + radius).m_130940_(ChatFormatting.GRAY));
            player.m_213846_(Component.m_237113_("  /spark profiler stop").m_130940_(ChatFormatting.GRAY));
        }

        // Also returned when no blocks were found or the files failed.
        return 1;
    }

    /**
     * Writes a compact, greppable scan report to the server log.
     */
    private static void logSparkReport(
            ServerLevel level,
            int centerChunkX,
            int centerChunkZ,
            int radius,
            int total,
            int playerCount,
            int massCount,
            int commandCount,
            int entityTotal,
            int itemEntityCount,
            int livingEntityCount,
            long earliest,
            long latest,
            int maxBatch,
            double avgBatch,
            int largeBatchCount
    ) {

        // Recomputes the ratios and assessment with the same thresholds as scan, so the log and
        // the saved files agree on primary and confidence.
        double playerRatio = total > 0 ? (double) playerCount / total : 0.0;
        double massRatio = total > 0 ? (double) massCount / total : 0.0;
        double commandRatio = total > 0 ? (double) commandCount / total : 0.0;

        String assessment;
        String confidence;

        if (massRatio >= 0.80) {
            assessment = "mass_place";
            confidence = "high";
        } else if (playerRatio >= 0.70) {
            assessment = "player";
            confidence = "high";
        } else {
            assessment = "mixed";
            confidence = "low";
        }

        // Try to add a Spark marker; logged as unavailable if dispatching the command throws.
        String markerLabel =
                "BlockMemory scan r=" + radius +
                        " total=" + total +
                        " player=" + playerCount +
                        " mass=" + massCount +
                        " cmd=" + commandCount +
                        " confidence=" + confidence;

        // The label holds only numbers and fixed words, so it contains no quote that would break
        // the quoted argument of the marker command.
        boolean sparkMarkerAdded = addSparkMarker(level, markerLabel);

        if (sparkMarkerAdded) {
            LOGGER.info("blockmemory.spark.marker=added");
        } else {
            LOGGER.info("blockmemory.spark.marker=unavailable");
        }

        // Current time in unix seconds
        long now = System.currentTimeMillis() / 1000L;

        // Each field is its own log line between begin and end markers, so the report can be found
        // with grep. The keys match the txt file, plus timestamp, entity, time and batch fields.
        LOGGER.info("[BlockMemoryScan]");
        LOGGER.info("blockmemory.scan.version=1");
        // Unix seconds from the wall clock, the same unit as earliest and latest.
        LOGGER.info("blockmemory.scan.timestamp_unix={}", now);
        LOGGER.info("blockmemory.scan.world={}", level.m_46472_().m_135782_());
        LOGGER.info("blockmemory.scan.center_chunk_x={}", centerChunkX);
        LOGGER.info("blockmemory.scan.center_chunk_z={}", centerChunkZ);
        LOGGER.info("blockmemory.scan.radius_chunks={}", radius);

        // Entity context
        LOGGER.info("blockmemory.scan.entities.total={}", entityTotal);
        LOGGER.info("blockmemory.scan.entities.items={}", itemEntityCount);
        LOGGER.info("blockmemory.scan.entities.living={}", livingEntityCount);

        LOGGER.info("blockmemory.scan.total_blocks={}", total);

        LOGGER.info("blockmemory.scan.method.player={}", playerCount);
        LOGGER.info("blockmemory.scan.method.mass_place={}", massCount);
        LOGGER.info("blockmemory.scan.method.command={}", commandCount);

        // Method ratios
        LOGGER.info("blockmemory.scan.ratio.player={}", String.format("%.3f", playerRatio));
        LOGGER.info("blockmemory.scan.ratio.mass_place={}", String.format("%.3f", massRatio));
        LOGGER.info("blockmemory.scan.ratio.command={}", String.format("%.3f", commandRatio));

        // Time lines appear only when both bounds are positive, so an empty area (earliest reset
        // to 0, latest still 0) prints none. E.g. earliest 100 and latest 160 give a span of 60.
        if (earliest > 0L && latest > 0L) {
            LOGGER.info("blockmemory.scan.time.earliest={}", earliest);
            LOGGER.info("blockmemory.scan.time.latest={}", latest);
            LOGGER.info("blockmemory.scan.time.span_seconds={}", (latest - earliest));
        }

        LOGGER.info("blockmemory.scan.batch.max={}", maxBatch);
        // Two decimals, e.g. an average of 22.0 prints as 22.00.
        LOGGER.info("blockmemory.scan.batch.avg={}", String.format("%.2f", avgBatch));
        LOGGER.info("blockmemory.scan.batch.large_count={}", largeBatchCount);

        // Assessment
        LOGGER.info("blockmemory.scan.assessment.primary={}", assessment);
        LOGGER.info("blockmemory.scan.assessment.confidence={}", confidence);

        LOGGER.info("[EndBlockMemoryScan]");
    }

    /**
     * Adds a Spark marker by running the spark command from the server's command source.
     * Returns false if dispatching the command throws.
     */
    private static boolean addSparkMarker(ServerLevel level, String label) {
        // Goes through the normal command dispatcher rather than the Spark API, so the marker is
        // added only if a spark command is registered.
        try {
            level.m_7654_()
                    .m_129892_()
                    .m_230957_(
                            level.m_7654_().m_129893_(),
                            "spark marker add \"" + label + "\""
                    );
            // True means only that dispatch returned without throwing.
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Best-effort check: returns true if the Spark API is available at runtime.
     */
    private static boolean isSparkPresent() {
        try {
            // Catching Throwable also covers NoClassDefFoundError when the Spark API classes are
            // absent at runtime, as well as any exception get() throws.
            return SparkProvider.get() != null;
        } catch (Throwable t) {
            return false;
        }
    }
}

/*
 * Handles three Forge events. A block placed by a player is written to the level's
 * BlockMemoryData, and per-player tick counters mark it PLAYER or MASS_PLACE. Each command that
 * parses is wrapped in a BlockMemoryCommandTracker batch, so a fill box gets COMMAND entries. A
 * qualifying right-click prints the stored entry to chat, or a low-confidence notice when there is
 * none, and may log the inspection.
 */
package net.cyriria.tutorialmod.blockmemory;

import com.mojang.brigadier.ParseResults;
import com.mojang.logging.LogUtils;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.slf4j.Logger;

public class Events {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * For each player, these hold the last game tick in which they placed a block and how many
     * placements fell in that tick. Entries are never removed.
     */
    private static final Map<UUID, Long> LAST_TICK = new HashMap<>();
    private static final Map<UUID, Integer> TICK_COUNT = new HashMap<>();
    /**
     * From the 25th placement within one tick onward, entries are marked MASS_PLACE with the
     * running count as batch size. The first 24 in that tick stay PLAYER with size 1.
     */
    private static final int MASS_THRESHOLD = 25;

    @SubscribeEvent
    public void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof Player player)) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        BlockPos pos = event.getPos();

        // Splits m_46468_ into whole days and the tick within the day: 50000 gives day 2 and
        // mcTicks 2000, which formatMcTime shows as 08:00.
        long day = level.m_46468_() / 24000L;
        long mcTicks = level.m_46468_() % 24000L;

       // Used for same-tick detection and also as batchId, so every placement in one tick shares a
       // batch id, whoever made it.
       long tick = level.m_46467_();
        long realMillis = System.currentTimeMillis();
        UUID uuid = player.m_20148_();

        // ---- Mass-place detection: blocks placed in same MC tick ----
       long lastTick = LAST_TICK.getOrDefault(uuid, -1L);
        int count;

        // Three placements in tick 100 give counts 1, 2 and 3; the next one, in tick 101, resets
        // the count to 1 and stores 101.
        if (lastTick == tick) {
            count = TICK_COUNT.getOrDefault(uuid, 0) + 1;
        } else {
            count = 1;
            LAST_TICK.put(uuid, tick);
        }
        TICK_COUNT.put(uuid, count);

        boolean mass = (count >= MASS_THRESHOLD);

        String method = mass ? "MASS_PLACE" : "PLAYER";
        int batchSize = mass ? count : 1;

        // ---- Zone at placement time ----
String placerZoneId = BlockMemoryTimezones.getZone(uuid);

        BlockMemoryData data = BlockMemoryData.get(level);

        // placerZoneId may be null when the player set no zone. It is stored with the entry but
        // not used in the inspection output.
        data.put(
                pos,
                uuid,
                day,
                mcTicks,
                method,
                batchSize,
                tick,     // batchId
                realMillis,
                placerZoneId
        );
    }

    @SubscribeEvent
    public void onCommand(CommandEvent event) {
        ParseResults<CommandSourceStack> parse = event.getParseResults();
        // Commands with parse errors or nothing to execute are ignored, so no batch is opened for
        // them.
        if (!parse.getExceptions().isEmpty() || parse.getContext().getCommand() == null) return;
        BlockMemoryCommandTracker.startCommandBatch();
        // The finally block closes the batch even when coordinate parsing throws, so commandActive
        // never stays true after this handler; the exception itself still propagates.
        try {
            BlockMemoryCommandTracker.recordFillCommand(parse.getContext().getSource(), parse.getReader().getString());
        } finally {
            BlockMemoryCommandTracker.endCommandBatch();
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;

        // ---- Main hand only, so the event isn't handled twice ----
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();

        // OP-only
        if (!player.m_20310_(2)) return;

        // Toggle check
        if (!BlockMemoryState.isEnabled(player.m_20148_())) return;

        // Must be holding the inspection item
        if (!player.m_21205_().m_150930_(Items.f_42398_)) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        BlockPos pos = event.getPos();

        BlockMemoryData data = BlockMemoryData.get(level);
        BlockMemoryData.Entry entry = data.get(pos);

        // Per-player pseudo color
        ChatFormatting color = colorFor(player);

        // ---- No record ----
        if (entry == null) {
            // Reached for any position with no stored entry. The text names commands as a possible
            // origin but cannot confirm it.
            player.m_213846_(
                    Component.m_237113_("BlockMemory")
                            .m_130944_(ChatFormatting.BOLD, color)
            );

            player.m_213846_(
                    Component.m_237113_("  No direct placement record")
                            .m_130940_(ChatFormatting.GRAY)
            );

            player.m_213846_(
                    Component.m_237113_("  Possible origin: Command (/fill, /setblock)")
                            .m_130940_(ChatFormatting.DARK_GRAY)
            );

            player.m_213846_(
                    Component.m_237113_("  Confidence: Low")
                            .m_130940_(ChatFormatting.RED)
            );

            return;
        }

        // ---- Name resolution ----
        String placerName =
                entry.uuid != null && level.m_46003_(entry.uuid) != null
                        ? level.m_46003_(entry.uuid).m_7755_().getString()
                        : "Unknown";

        // placerName above goes through m_46003_ on this level, so COMMAND entries (no uuid) and
        // failed lookups show "Unknown". The real time uses the server's default zone; the entry's
        // placerZoneId is not consulted.
        String irlServer = formatRealTime(entry.realMillis, ZoneId.systemDefault());

        String mcTime = formatMcTime(entry.mcTicks);

        // ---- MAIN OUTPUT ----
        player.m_213846_(
                Component.m_237113_("BlockMemory")
                        .m_130944_(ChatFormatting.BOLD, color)
        );

        sendLine(player, "Placed by:", placerName, color);
        sendLine(player, "Time:", irlServer + " (server)", color);
        sendLine(player, "MC Time:", "Day " + entry.day + " at " + mcTime, color);
        sendLine(player, "Method:", entry.method, color);

        // PLAYER entries always hold 1, so this line appears for MASS_PLACE entries and for
        // COMMAND entries after the first block of their batch.
        if (entry.batchSize > 1) {
            sendLine(player, "Batch size:", String.valueOf(entry.batchSize), color);
        }

        // Needs the config flag, m_6144_ true for the inspecting player, and a stored uuid.
        // Clicking the UUID places it in the chat input through SUGGEST_COMMAND; it does not run
        // anything.
        if (BlockMemoryConfig.SHOW_UUID.get() && player.m_6144_() && entry.uuid != null) {
            MutableComponent uuidLine =
                    Component.m_237113_("  UUID: ")
                            .m_130940_(ChatFormatting.GRAY)
                            .m_7220_(Component.m_237113_(entry.uuid.toString())
                            .m_130938_(style -> style
                                    .m_131140_(ChatFormatting.DARK_GRAY)
                                    .m_131144_(new HoverEvent(
                                            HoverEvent.Action.f_130831_,
                                            Component.m_237113_("Click to copy UUID")
                                    ))
                                    .m_131142_(new ClickEvent(
                                            ClickEvent.Action.SUGGEST_COMMAND,
                                            entry.uuid.toString()
                                    ))
                            ));

            player.m_213846_(uuidLine);
        }

        // ---- Admin note display ----
        if (BlockMemoryConfig.ENABLE_NOTES.get() && entry.note != null && !entry.note.isBlank()) {
            player.m_213846_(
                    Component.m_237113_("  Note:")
                            .m_130940_(ChatFormatting.GRAY)
            );

            player.m_213846_(
                    Component.m_237113_("    " + entry.note)
                            .m_130944_(ChatFormatting.ITALIC, ChatFormatting.WHITE)
            );
        }

        if (BlockMemoryConfig.LOG_INSPECTIONS.get()) {
            LOGGER.info("[BlockMemory] {} inspected {} (method={})",
                    player.m_7755_().getString(),
                    pos,
                    entry.method
            );
        }
    }

    private static void sendLine(Player player, String label, String value, ChatFormatting color) {
        player.m_213846_(
                Component.m_237113_("  " + label + " ")
                        .m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_(value).m_130940_(color))
        );
    }

    private static ChatFormatting colorFor(Player player) {
        ChatFormatting[] colors = {
                ChatFormatting.AQUA,
                ChatFormatting.GREEN,
                ChatFormatting.YELLOW,
                ChatFormatting.GOLD,
                ChatFormatting.LIGHT_PURPLE,
                ChatFormatting.BLUE
        };
        // Maps the UUID hash onto the six colors, so a player keeps one color: a hashCode of 7
        // gives index 1, which is GREEN.
        int idx = Math.abs(player.m_20148_().hashCode()) % colors.length;
        return colors[idx];
    }

    private static String formatMcTime(long ticks) {
        // Adding 6000 makes tick 0 read 06:00. For example, 13500 becomes 19500, which is 19:30,
        // and 18000 wraps to 00:00. The remainder within each hour scales to minutes, so 500 gives
        // 30.
        long adjusted = (ticks + 6000) % 24000;
        int hours = (int) (adjusted / 1000);
        int minutes = (int) ((adjusted % 1000) * 60 / 1000);
        return String.format("%02d:%02d", hours, minutes);
    }

    private static String formatRealTime(long millis, ZoneId zone) {
        // Zero or negative millis, the default for entries with no real time, print "Unknown" in
        // place of the epoch.
        if (millis <= 0) return "Unknown";

        return DateTimeFormatter
                .ofPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(zone)
                .format(Instant.ofEpochMilli(millis));
    }
}

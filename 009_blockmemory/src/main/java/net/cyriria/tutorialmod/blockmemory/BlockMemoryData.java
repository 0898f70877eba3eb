/*
 * Keeps, per level, a map from block position to an immutable Entry that records who or what
 * placed the block, when, in which batch, and any admin note. get(level) returns the level's
 * instance, and put and setEntry write to the map and then call m_77762_. m_7176_ writes each
 * entry as a sub-tag named e0, e1 and so on. load reads every sub-tag back and fills in defaults
 * for missing keys, so tags that lack some fields still load.
 */
package net.cyriria.tutorialmod.blockmemory;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class BlockMemoryData extends SavedData {

    private static final String NAME = "blockmemory_data";

    /**
     * An immutable record of one placement. uuid is null for command entries and placerZoneId may
     * be null. note is never null, because the constructor turns null into an empty string.
     */
    public static class Entry {
        public final UUID uuid;
        public final long day;
        public final long mcTicks;
        public final String method;

        public final int batchSize;
        public final long batchId;
        public final long realMillis;

        public final String placerZoneId;

        // notes
        public final String note;
        public final UUID notedBy;
        public final long notedAt;

        public Entry(
                UUID uuid,
                long day,
                long mcTicks,
                String method,
                int batchSize,
                long batchId,
                long realMillis,
                String placerZoneId,
                String note,
                UUID notedBy,
                long notedAt
        ) {
            this.uuid = uuid;
            this.day = day;
            this.mcTicks = mcTicks;
            this.method = method;
            this.batchSize = batchSize;
            this.batchId = batchId;
            this.realMillis = realMillis;
            this.placerZoneId = placerZoneId;
            this.note = note == null ? "" : note;
            this.notedBy = notedBy;
            this.notedAt = notedAt;
        }
    }

    /**
     * Holds one entry per position; a later write for the same BlockPos replaces the earlier one.
     * The map is package-private, so load fills it directly.
     */
    final Map<BlockPos, Entry> data = new HashMap<>();

    public static BlockMemoryData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
                BlockMemoryData::load,
                BlockMemoryData::new,
                NAME
        );
    }

    /**
     * Placement fields come from the arguments. The three note fields are copied from the previous
     * entry, or default to empty, null and 0 when there is none. setEntry differs, because it
     * replaces everything.
     */
    public void put(
            BlockPos pos,
            UUID uuid,
            long day,
            long mcTicks,
            String method,
            int batchSize,
            long batchId,
            long realMillis,
            String placerZoneId
    ) {
        // preserve existing notes if this is an update
        Entry existing = data.get(pos);
        String note = existing != null ? existing.note : "";
        UUID notedBy = existing != null ? existing.notedBy : null;
        long notedAt = existing != null ? existing.notedAt : 0L;

        data.put(pos, new Entry(
                uuid,
                day,
                mcTicks,
                method,
                batchSize,
                batchId,
                realMillis,
                placerZoneId,
                note,
                notedBy,
                notedAt
        ));
        m_77762_();
    }

    public Entry get(BlockPos pos) {
        return data.get(pos);
    }

    public void setEntry(BlockPos pos, Entry entry) {
        data.put(pos, entry);
        m_77762_();
    }

    /**
     * Sub-tag names come from a counter over HashMap iteration order, so they carry no meaning and
     * may differ between saves; load ignores them. The position is packed with m_121878_ and
     * unpacked in load with m_122022_, so those two calls must stay paired.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        int index = 0;
        for (Map.Entry<BlockPos, Entry> e : data.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            Entry entry = e.getValue();

            entryTag.m_128356_("pos", e.getKey().m_121878_());
            // command-placed entries have no player
            if (entry.uuid != null) entryTag.m_128362_("uuid", entry.uuid);
            entryTag.m_128356_("day", entry.day);
            entryTag.m_128356_("mcTicks", entry.mcTicks);
            entryTag.m_128359_("method", entry.method);
            entryTag.m_128405_("batchSize", entry.batchSize);
            entryTag.m_128356_("batchId", entry.batchId);
            entryTag.m_128356_("realMillis", entry.realMillis);
            // A null zone is written as an empty string, and load turns a blank string back into
            // null, so null survives a save and reload.
            entryTag.m_128359_("placerZoneId", entry.placerZoneId == null ? "" : entry.placerZoneId);

            // notes
            entryTag.m_128359_("note", entry.note == null ? "" : entry.note);
            // Written as the UUID's string form and parsed back with UUID.fromString in load.
            entryTag.m_128359_("notedBy", entry.notedBy == null ? "" : entry.notedBy.toString());
            entryTag.m_128356_("notedAt", entry.notedAt);

            tag.m_128365_("e" + (index++), entryTag);
        }
        return tag;
    }

    public static BlockMemoryData load(CompoundTag tag) {
        BlockMemoryData data = new BlockMemoryData();

        for (String key : tag.m_128431_()) {
            CompoundTag entryTag = tag.m_128469_(key);

            BlockPos pos = BlockPos.m_122022_(entryTag.m_128454_("pos"));
            UUID uuid = entryTag.m_128441_("uuid") ? entryTag.m_128342_("uuid") : null;

            long day = entryTag.m_128454_("day");

            // A missing mcTicks falls back to a "time" key, then to 0. The other fields default as
            // shown: a tag with only pos and day loads as a PLAYER entry with batch size 1, no
            // uuid and an empty note.
            long mcTicks = entryTag.m_128441_("mcTicks")
                    ? entryTag.m_128454_("mcTicks")
                    : (entryTag.m_128441_("time") ? entryTag.m_128454_("time") : 0L);

            String method = entryTag.m_128441_("method")
                    ? entryTag.m_128461_("method")
                    : "PLAYER";

            int batchSize = entryTag.m_128441_("batchSize")
                    ? entryTag.m_128451_("batchSize")
                    : 1;

            long batchId = entryTag.m_128441_("batchId")
                    ? entryTag.m_128454_("batchId")
                    : 0L;

            long realMillis = entryTag.m_128441_("realMillis")
                    ? entryTag.m_128454_("realMillis")
                    : 0L;

            String placerZoneId = entryTag.m_128441_("placerZoneId")
                    ? entryTag.m_128461_("placerZoneId")
                    : "";
            // Blank zones, including the empty string written for a null zone, become null, so
            // Entry sees one form for "no zone".
            if (placerZoneId != null && placerZoneId.isBlank()) placerZoneId = null;

            // notes
            String note = entryTag.m_128441_("note") ? entryTag.m_128461_("note") : "";
            String notedByStr = entryTag.m_128441_("notedBy") ? entryTag.m_128461_("notedBy") : "";
            long notedAt = entryTag.m_128441_("notedAt") ? entryTag.m_128454_("notedAt") : 0L;

            UUID notedBy = null;
            if (notedByStr != null && !notedByStr.isBlank()) {
                // An unreadable notedBy string becomes null, while the note text itself still
                // loads.
                try { notedBy = UUID.fromString(notedByStr); } catch (Exception ignored) {}
            }

            data.data.put(pos, new Entry(
                    uuid,
                    day,
                    mcTicks,
                    method,
                    batchSize,
                    batchId,
                    realMillis,
                    placerZoneId,
                    note,
                    notedBy,
                    notedAt
            ));
        }

        return data;
    }
}

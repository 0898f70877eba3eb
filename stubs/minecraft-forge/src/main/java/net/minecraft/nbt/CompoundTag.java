// Stand-in for Minecraft's CompoundTag: named NBT values (a map).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.valueOf(value));
    }

    public void m_128356_(String key, long value) {
        tags.put(key, LongTag.valueOf(value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.valueOf(value));
    }

    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, ByteTag.valueOf(value));
    }

    public byte m_128445_(String key) {
        // Only a tag of the exact type is read here, for this byte getter and the int and long
        // ones below; Minecraft's getters convert any numeric tag, so a value stored as another
        // number type gives 0 here but its number there.
        return tags.get(key) instanceof ByteTag t ? t.getAsByte() : 0;
    }

    /** The list under key if its elements have the given type id (or it is empty), else a new empty list. */
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof IntTag t ? t.getAsInt() : 0;
    }

    public long m_128454_(String key) {
        return tags.get(key) instanceof LongTag t ? t.getAsLong() : 0L;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag t ? t.getAsString() : "";
    }

    public UUID m_128342_(String key) {
        // A missing or wrong-type value throws NullPointerException or ClassCastException here,
        // not Minecraft's own checked error.
        int[] a = ((IntArrayTag) tags.get(key)).getAsIntArray();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
}

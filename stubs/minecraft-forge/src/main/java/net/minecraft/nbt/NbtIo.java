// Stand-in for Minecraft's NbtIo: reads and writes a compound as gzipped binary NBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
    public static void writeCompressed(CompoundTag tag, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(tag.getId());
            out.writeUTF("");
            tag.write(out);
        }
    }

    public static CompoundTag readCompressed(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            byte id = in.readByte();
            in.readUTF();
            return (CompoundTag) readPayload(id, in);
        }
    }

    static Tag readPayload(byte id, DataInput in) throws IOException {
        // Short, float, double, byte-array and long-array tags (ids 2, 5, 6, 7, 12) throw
        // IOException here, though Minecraft reads them; no size or depth limit is kept either.
        switch (id) {
            case 1:
                return ByteTag.valueOf(in.readByte());
            case 3:
                return IntTag.valueOf(in.readInt());
            case 4:
                return LongTag.valueOf(in.readLong());
            case 8:
                return StringTag.valueOf(in.readUTF());
            case 9: {
                ListTag list = new ListTag();
                byte type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(readPayload(type, in));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    tag.tags.put(key, readPayload(t, in));
                }
                return tag;
            }
            case 11: {
                int[] data = new int[in.readInt()];
                for (int i = 0; i < data.length; i++) data[i] = in.readInt();
                return new IntArrayTag(data);
            }
            default:
                throw new IOException("Unknown NBT tag type " + id);
        }
    }
}

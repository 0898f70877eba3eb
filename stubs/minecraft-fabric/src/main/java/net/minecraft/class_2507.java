// Stand-in for Minecraft's NbtIo (intermediary class_2507): writes an NbtCompound to a file in binary NBT form and
// reads it back.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class class_2507 {
    private class_2507() {}

    public static void method_10630(class_2487 nbt, Path path) throws IOException {
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(path))) {
            out.writeByte(10);
            out.writeUTF("");
            write(nbt, out);
        }
    }

    /** Returns null when the file does not exist. */
    public static class_2487 method_10633(Path path) throws IOException {
        if (!Files.exists(path)) return null;
        try (DataInputStream in = new DataInputStream(Files.newInputStream(path))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (class_2487) read((byte) 10, in);
        }
    }

    private static void write(class_2520 element, DataOutput out) throws IOException {
        if (element instanceof class_2481 b) out.writeByte(b.value());
        else if (element instanceof class_2497 i) out.writeInt(i.value());
        else if (element instanceof class_2503 l) out.writeLong(l.value());
        else if (element instanceof class_2489 d) out.writeDouble(d.value());
        else if (element instanceof class_2519 s) out.writeUTF(s.value());
        else if (element instanceof class_2499 list) {
            out.writeByte(list.heldType());
            out.writeInt(list.size());
            for (class_2520 value : list) write(value, out);
        } else if (element instanceof class_2487 compound) {
            for (String key : compound.method_10541()) {
                class_2520 value = compound.method_10580(key);
                out.writeByte(class_2499.typeOf(value));
                out.writeUTF(key);
                write(value, out);
            }
            out.writeByte(0);
        } else {
            throw new IOException("Unknown NBT element " + element);
        }
    }

    /**
     * Has no nesting-depth limit, unlike Minecraft's NbtIo, which tracks depth while reading;
     * types 2, 5, 7, 11 and 12 fail here but are read there.
     */
    private static class_2520 read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new class_2481(in.readByte());
            case 3: return class_2497.method_23247(in.readInt());
            case 4: return class_2503.method_23251(in.readLong());
            case 6: return class_2489.method_23241(in.readDouble());
            case 8: return class_2519.method_23256(in.readUTF());
            case 9: {
                byte held = in.readByte();
                int size = in.readInt();
                class_2499 list = new class_2499();
                for (int i = 0; i < size; i++) list.add(read(held, in));
                return list;
            }
            case 10: {
                class_2487 compound = new class_2487();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    compound.method_10566(key, read(t, in));
                }
                return compound;
            }
            default: throw new IOException("Unknown NBT type " + type);
        }
    }
}

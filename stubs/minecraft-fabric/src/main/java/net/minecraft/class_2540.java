// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a byte buffer, written then read in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private interface Write { void run() throws IOException; }
    private interface Read<T> { T run(DataInputStream in) throws IOException; }

    private class_2540 write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private <T> T read(Read<T> read) {
        try {
            // Snapshots the bytes on the first read, so writes made after any read are never read
            // back, unlike a Netty buffer.
            if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return read.run(in);
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("Read past the end of the buffer: " + e);
        }
    }

    public class_2540 method_52974(long value) { return write(() -> out.writeLong(value)); }
    public class_2540 method_53002(int value) { return write(() -> out.writeInt(value)); }
    public class_2540 method_52940(double value) { return write(() -> out.writeDouble(value)); }
    public class_2540 method_52964(boolean value) { return write(() -> out.writeBoolean(value)); }

    public class_2540 method_10814(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        return write(() -> {
            // Prefixes a four-byte length where Minecraft's PacketByteBuf writes a VarInt.
            out.writeInt(utf8.length);
            out.write(utf8);
        });
    }

    public long readLong() { return read(DataInputStream::readLong); }
    public int readInt() { return read(DataInputStream::readInt); }
    public double readDouble() { return read(DataInputStream::readDouble); }
    public boolean readBoolean() { return read(DataInputStream::readBoolean); }

    public String method_10800(int maxLength) {
        String value = read(in -> {
            byte[] utf8 = new byte[in.readInt()];
            in.readFully(utf8);
            return new String(utf8, StandardCharsets.UTF_8);
        });
        // Minecraft throws a DecoderException here instead.
        if (value.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
        }
        return value;
    }
}

// Stand-in for Minecraft's NbtByte (intermediary class_2481): also holds NBT booleans.
package net.minecraft;

public record class_2481(byte value) implements class_2520 {
    @Override
    public class_2520 method_10707() {
        return this;
    }
}

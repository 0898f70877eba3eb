// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225) and its WrapperLookup (class_7874): handed to
// NBT readers and writers; nothing reads through them.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {}
}

// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): the world's registry lookup.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
    class_5455 EMPTY = new class_5455() {};
}

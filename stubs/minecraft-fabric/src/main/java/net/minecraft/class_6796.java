// Stand-in for Minecraft's PlacedFeature (intermediary class_6796): named only by the keys of data files.
package net.minecraft;

public final class class_6796 {
    private class_6796() {
    }
}

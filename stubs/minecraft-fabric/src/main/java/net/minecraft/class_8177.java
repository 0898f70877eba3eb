// Stand-in for Minecraft's BlockSetType (intermediary class_8177): the set a door, trapdoor, button or plate
// belongs to, and whether a hand opens it.
package net.minecraft;

public class class_8177 {
    public static final class_8177 field_42819 = new class_8177("iron", false);

    private final String name;
    private final boolean canOpenByHand;

    public class_8177(String name, boolean canOpenByHand) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
    }

    public boolean comp_1469() {
        return canOpenByHand;
    }
}

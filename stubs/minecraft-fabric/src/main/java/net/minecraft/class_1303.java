// Stand-in for Minecraft's ExperienceOrbEntity (intermediary class_1303): experience dropped in a world.
package net.minecraft;

public class class_1303 extends class_1297 {
    private final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(null, world);
        method_5814(x, y, z);
        this.amount = amount;
    }

    /**
     * Spawns a single orb of the whole amount; Minecraft splits the amount over several orbs.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
    }

    public int method_5919() {
        return amount;
    }
}

// Stand-in for Minecraft's ParrotEntity (intermediary class_1453).
package net.minecraft;

public class class_1453 extends class_1321 {
    public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}

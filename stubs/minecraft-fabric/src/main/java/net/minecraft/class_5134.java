// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): the vanilla attributes this project uses.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0);

    private static class_6880<class_1320> register(String id, double fallback) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60654(id), new class_1320(fallback));
    }
}

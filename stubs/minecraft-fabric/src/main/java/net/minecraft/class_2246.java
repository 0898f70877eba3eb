// Stand-in for Minecraft's Blocks (intermediary class_2246): the vanilla blocks this project reads.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2189(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5f)));
    public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.method_9637().method_9632(3f)));
    public static final class_2248 field_10515 = register("netherrack", new class_2248(class_4970.class_2251.method_9637().method_9632(0.4f)));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_9632(3f)));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637().method_9632(5f)));
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6f)));
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.method_9637().method_9634().method_9640()));
    public static final class_2248 field_10226 = register("allium", new class_2356(class_1294.field_5918, 4, class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10495 = register("flower_pot", new class_2362(field_10124, class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 field_10162 = register("potted_allium", new class_2362(field_10226, class_4970.class_2251.method_9637().method_22488()));
    /**
     * In this stub, light always gives luminance 15 and has no level property, unlike Minecraft,
     * where the light block takes its luminance from its level, from 0 to 15.
     */
    public static final class_2248 field_31037 = register("light", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9631(state -> 15)));
    public static final class_2248 field_16999 = register("sweet_berry_bush", new class_3830(class_4970.class_2251.method_9637().method_9634().method_9640()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}

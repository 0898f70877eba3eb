// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the vanilla effects this project uses.
package net.minecraft;

public class class_1294 {
    /**
     * Unlike Minecraft, where every field here is a registry entry, these three hold the bare
     * effect.
     */
    public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0x5a6c81));
    public static final class_1291 field_5918 = register("fire_resistance", new class_1291(class_4081.field_18271, 0xe49a3a));
    public static final class_1291 field_5926 = register("luck", new class_1291(class_4081.field_18271, 0x339900));

    public static final class_6880<class_1291> field_5914 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60654("health_boost"), new class_1291(class_4081.field_18271, 0xf87d23));
    public static final class_6880<class_1291> field_5916 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60654("nausea"), new class_1291(class_4081.field_18272, 0x551d4a));
    public static final class_6880<class_1291> field_5904 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60654("speed"), new class_1291(class_4081.field_18271, 0x33ebff));
    public static final class_6880<class_1291> field_5899 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60654("poison"), new class_1291(class_4081.field_18272, 0x87a363));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect);
    }
}

// Stand-in for Minecraft's Registries (intermediary class_7923): the game's registries.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>("air", class_5321.method_29180(new class_2960("block")));
    public static final class_7922<class_1792> field_41178 = new class_7922<>("air", class_5321.method_29180(new class_2960("item")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.method_29180(new class_2960("item_group")));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(new class_2960("sound_event")));
    /**
     * In this stub this is a plain registry, unlike Minecraft, whose entity type registry is
     * defaulted and answers pig for an unknown id.
     */
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("entity_type")));
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("block_entity_type")));
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("menu")));
    public static final class_2378<class_3852> field_41195 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("villager_profession")));
    public static final class_2378<class_4158> field_41128 = new class_2378<>(class_7924.field_41212);
    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("attribute")));
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("armor_material")));
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.method_29180(new class_2960("mob_effect")));
}

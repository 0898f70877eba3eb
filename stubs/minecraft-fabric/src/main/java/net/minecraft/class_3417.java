// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the vanilla sounds this project plays.
package net.minecraft;

/**
 * Holds only these five sounds, while Minecraft's SoundEvents registers every vanilla sound.
 */
public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = registerReference("ui.button.click");
    public static final class_3414 field_15001 = register("item.trident.throw");
    public static final class_3414 field_15081 = register("block.glass.break");

    public static final class_6880.class_6883<class_3414> field_15103 = registerReference("item.armor.equip_diamond");
    public static final class_3414 field_20677 = register("entity.villager.work_librarian");

    private static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, new class_2960(id), class_3414.method_47908(new class_2960(id)));
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        return class_2378.method_47985(class_7923.field_41172, new class_2960(id), class_3414.method_47908(new class_2960(id)));
    }
}

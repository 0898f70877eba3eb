// Stand-in for Minecraft's MobEntity (intermediary class_1308): a living entity with goals, a look control and a
// navigation, which it runs each tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    private final class_1333 lookControl = new class_1333(this);
    private final class_1408 navigation = new class_1408(this);
    private boolean canPickUpLoot;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26867(class_5134.field_23717);
    }

    protected void method_5959() {
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** A player's right click on the mob goes to its interactMob (method_5992). */
    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected boolean method_23734() {
        return false;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public int method_5978() {
        return 40;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6201.method_6275();
        navigation.method_6360();
    }
}

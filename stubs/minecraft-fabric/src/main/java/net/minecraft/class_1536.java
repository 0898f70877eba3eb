// Stand-in for Minecraft's FishingBobberEntity (intermediary class_1536): hooks an entity that it touches, and its
// player's rod reels that entity in.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;
    private class_1297 hookedEntity;

    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        super(null, world);
        this.owner = thrower;
        method_5814(thrower.method_23317(), thrower.method_23318(), thrower.method_23321());
    }

    public class_1657 method_6947() {
        return owner;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (hookedEntity == null) {
            hookedEntity = method_37908().method_8390(class_1297.class, method_5829().method_1014(0.25),
                    entity -> entity != this && entity != owner).stream().findFirst().orElse(null);
        }
    }

    /** use: reels in, pulling the hooked entity a tenth of the way to the player; 3 for an item, 5 for another entity. */
    public int method_6957(class_1799 usedItem) {
        if (method_37908().method_8608() || owner == null) return 0;
        int damage = 0;
        if (hookedEntity != null) {
            hookedEntity.method_5814(hookedEntity.method_23317() + (owner.method_23317() - hookedEntity.method_23317()) * 0.1,
                    hookedEntity.method_23318() + (owner.method_23318() - hookedEntity.method_23318()) * 0.1,
                    hookedEntity.method_23321() + (owner.method_23321() - hookedEntity.method_23321()) * 0.1);
            damage = hookedEntity instanceof class_1542 ? 3 : 5;
        }
        discard();
        return damage;
    }
}

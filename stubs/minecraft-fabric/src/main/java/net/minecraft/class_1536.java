// Stand-in for Minecraft's FishingBobberEntity (intermediary class_1536): hooks an entity that it touches, and its
// player's rod reels that entity in; else, after a random wait, a fish bites for a short while (the stand-in has no
// water: fish bite wherever the bobber lies), and reeling then lands a fish of the fishing table's fish.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;
    private class_1297 hookedEntity;
    private int waitCountdown;
    private int hookCountdown;

    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        super(null, world);
        this.owner = thrower;
        this.waitCountdown = 100 + world.method_8409().method_43048(500);
        method_5814(thrower.method_23317(), thrower.method_23318(), thrower.method_23321());
    }

    public class_1657 method_6947() {
        return owner;
    }

    /** Whether a fish is on the hook now (the bobber dips). */
    public boolean hasFishOnHook() {
        return hookCountdown > 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (hookedEntity == null) {
            hookedEntity = method_37908().method_8390(class_1297.class, method_5829().method_1014(0.25),
                    entity -> entity != this && entity != owner).stream().findFirst().orElse(null);
        }
        if (hookCountdown > 0) {
            hookCountdown--;
        } else if (--waitCountdown <= 0) {
            hookCountdown = 20 + method_37908().method_8409().method_43048(21);
            waitCountdown = 100 + method_37908().method_8409().method_43048(500);
        }
    }

    /**
     * use: reels in, pulling the hooked entity a tenth of the way to the player (3 for an item, 5 for another entity);
     * else a fish on the hook lands at the bobber (1): cod, salmon, tropical fish or pufferfish by weights 60, 25, 2, 13.
     */
    public int method_6957(class_1799 usedItem) {
        if (method_37908().method_8608() || owner == null) return 0;
        int damage = 0;
        if (hookedEntity != null) {
            hookedEntity.method_5814(hookedEntity.method_23317() + (owner.method_23317() - hookedEntity.method_23317()) * 0.1,
                    hookedEntity.method_23318() + (owner.method_23318() - hookedEntity.method_23318()) * 0.1,
                    hookedEntity.method_23321() + (owner.method_23321() - hookedEntity.method_23321()) * 0.1);
            damage = hookedEntity instanceof class_1542 ? 3 : 5;
        } else if (hookCountdown > 0) {
            int roll = method_37908().method_8409().method_43048(100);
            class_1792 fish = roll < 60 ? class_1802.field_8429 : roll < 85 ? class_1802.field_8209
                    : roll < 87 ? class_1802.field_8846 : class_1802.field_8323;
            method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), new class_1799(fish)));
            damage = 1;
        }
        discard();
        return damage;
    }
}

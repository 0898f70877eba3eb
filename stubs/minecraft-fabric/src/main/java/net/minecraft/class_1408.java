// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): walks a mob in a straight line toward an
// entity, a step of speed × movement speed × 0.5 blocks a tick, until it arrives or is stopped.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1408 {
    private final class_1308 mob;
    @Nullable
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        this.target = null;
    }

    public void method_6360() {
        if (target == null) return;
        double dx = target.method_23317() - mob.method_23317();
        double dy = target.method_23318() - mob.method_23318();
        double dz = target.method_23321() - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speed * mob.method_26825(class_5134.field_23719) * 0.5;
        if (distance <= step) {
            mob.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
            target = null;
        } else {
            mob.method_5814(mob.method_23317() + dx / distance * step, mob.method_23318() + dy / distance * step,
                    mob.method_23321() + dz / distance * step);
        }
    }
}

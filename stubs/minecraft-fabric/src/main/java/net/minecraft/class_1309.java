// Stand-in for Minecraft's LivingEntity (intermediary class_1309): an entity with hands and status effects, which
// run out as it ticks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6241;
    public float field_6259;
    public float field_6283;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private final class_5131 attributes;
    private float health;
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    public double method_26825(class_6880<class_1320> attribute) {
        return attributes.method_26852(attribute);
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItem = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7935(this);
        }
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    /**
     * An effect already present is replaced outright with no apply callbacks, and true comes back
     * every time; Minecraft refuses effects the entity cannot have and, for one already present,
     * upgrades it and returns whether that changed it.
     */
    public boolean method_6092(class_1293 effect) {
        boolean added = effects.put(effect.getEffect(), effect) == null;
        if (added) {
            effect.getEffect().method_52520(this, effect.method_5578());
            effect.getEffect().method_55650(attributes, effect.method_5578());
        }
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect.comp_349());
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect.comp_349());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 instance : List.copyOf(effects.values())) {
            class_1291 effect = instance.getEffect();
            boolean keep = !effect.method_5552(instance.method_5584(), instance.method_5578())
                    || effect.method_5572(this, instance.method_5578());
            if (!keep || !instance.tickDown()) {
                effects.remove(effect);
                effect.method_5562(attributes);
            }
        }
        if (method_6115() && --itemUseTimeLeft <= 0) {
            class_1799 result = activeItem.method_7910(method_37908(), this);
            activeItem = class_1799.field_8037;
            method_6122(activeHand, result);
        }
    }
}

// Stand-in for Minecraft's FlowerBlock (intermediary class_2356): a flower with its stew effect.
package net.minecraft;

public class class_2356 extends class_2248 {
    private final class_1291 effect;
    private final int effectDuration;

    public class_2356(class_1291 effect, int effectDuration, class_4970.class_2251 settings) {
        super(settings);
        this.effect = effect;
        this.effectDuration = effectDuration;
    }
}

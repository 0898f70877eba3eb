// Stand-in for Minecraft's ClampedModelPredicateProvider (intermediary class_6395): a number a model override reads.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float call(class_1799 stack, class_638 world, class_1309 entity, int seed);
}

// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): a model built from a model part.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public class_572(class_630 root) {
    }
}

// Stand-in for Minecraft's InventoryScreen (intermediary class_490): only its entity preview, which draws nothing.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_490 {
    public static void method_48472(class_332 context, float x, float y, float size, Vector3f offset,
                                    Quaternionf rotation, Quaternionf headRotation, class_1309 entity) {}
}

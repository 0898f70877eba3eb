// Stand-in for Minecraft's VoxelShape (intermediary class_265): a union of boxes.
package net.minecraft;

import java.util.List;

public final class class_265 {
    final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }

    public double method_1091(class_2350.class_2351 axis) {
        return boxes.stream().mapToDouble(b -> b[axis.ordinal()]).min().orElse(0);
    }
}

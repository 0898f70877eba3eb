// Stand-in for Minecraft's VillagerEntity (intermediary class_1646): a villager without a profession takes the
// first registered profession that can take up the nearest point of interest within 48 blocks.
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1646 extends class_1296 {
    private class_3852 profession = class_3852.field_17051;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_3852 getProfession() {
        return profession;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (profession == class_3852.field_17051 && !method_37908().method_8608()) {
            takeUpProfession();
        }
    }

    /**
     * The profession is taken at once, with no walking to or claiming of the block; a Minecraft
     * villager does both through its brain.
     */
    private void takeUpProfession() {
        class_2338 at = method_24515();
        double best = 48 * 48;
        class_3852 found = null;
        for (Map.Entry<class_2338, class_2680> block : method_37908().getBlockStates().entrySet()) {
            double distance = block.getKey().method_10262(at);
            if (distance > best) continue;
            for (class_4158 poi : class_7923.field_41128) {
                if (!poi.contains(block.getValue())) continue;
                class_6880<class_4158> entry = class_7923.field_41128.method_47983(poi);
                for (class_3852 candidate : class_7923.field_41195) {
                    if (candidate.comp_820().test(entry)) {
                        best = distance;
                        found = candidate;
                        break;
                    }
                }
            }
        }
        if (found != null) profession = found;
    }

    /**
     * Returns no child, unlike Minecraft's villager, which breeds a new villager.
     */
    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}

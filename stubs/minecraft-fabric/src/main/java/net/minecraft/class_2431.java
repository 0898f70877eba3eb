// Stand-in for Minecraft's ExperienceDroppingBlock (intermediary class_2431): a block (an ore) dropping experience.
package net.minecraft;

public class class_2431 extends class_2248 {
    private final class_6017 experienceDropped;

    public class_2431(class_4970.class_2251 settings, class_6017 experience) {
        super(settings);
        this.experienceDropped = experience;
    }

    public class_2431(class_6017 experience, class_4970.class_2251 settings) {
        this(settings, experience);
    }

    @Override
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        // Ignores the tool, unlike Minecraft, where the tool's enchantments, such as silk touch,
        // can cancel the experience.
        int amount = experienceDropped.method_35008(world.method_8409());
        if (dropExperience && amount > 0) {
            class_1303.method_31493(world, new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), amount);
        }
    }
}

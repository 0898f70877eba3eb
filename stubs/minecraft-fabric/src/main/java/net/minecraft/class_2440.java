// Stand-in for Minecraft's PressurePlateBlock (intermediary class_2440) and its ActivationRule (class_2441).
package net.minecraft;

public class class_2440 extends class_2248 {
    private final class_2441 type;
    private final class_8177 blockSetType;

    public class_2440(class_2441 type, class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        this.type = type;
        this.blockSetType = blockSetType;
    }

    /**
     * Fixes one activation rule, where Minecraft takes the rule from the block set.
     */
    public class_2440(class_8177 blockSetType, class_4970.class_2251 settings) {
        this(class_2441.field_11361, settings, blockSetType);
    }

    public enum class_2441 {
        field_11361
    }
}

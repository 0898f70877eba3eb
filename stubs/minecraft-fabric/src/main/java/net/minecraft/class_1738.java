// Stand-in for Minecraft's ArmorItem (intermediary class_1738) and its Type (class_8051): armor for one slot, made
// of a material that gives its durability and protection.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material.comp_349();
        this.type = type;
    }

    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.material = material;
        this.type = type;
    }

    public class_1741 method_7686() {
        return material;
    }

    public class_8051 method_48398() {
        return type;
    }

    public int getProtection() {
        return material.method_48403(type);
    }

    public enum class_8051 {
        field_41934,
        field_41935,
        field_41936,
        field_41937,
        field_48838
    }
}

// Stand-in for Minecraft's ToolItem (intermediary class_1831): an item made of a tool material, with its
// material's durability unless its settings give one, and its attack damage (base plus the material's) and speed.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final float attackDamage;
    private final float attackSpeed;

    protected class_1831(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_8025()));
        this.attackDamage = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}

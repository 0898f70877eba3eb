// Stand-in for Minecraft's MiningToolItem (intermediary class_1766): a tool that mines at its material's speed.
package net.minecraft;

public class class_1766 extends class_1831 {
    protected class_1766(float attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}

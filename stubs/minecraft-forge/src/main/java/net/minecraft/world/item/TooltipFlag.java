// Stand-in for Minecraft's TooltipFlag: the tooltip mode an item's tooltip is built for.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}

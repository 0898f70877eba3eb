// Stand-in for Minecraft's TooltipComponent: the type of an image shown in a tooltip.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}

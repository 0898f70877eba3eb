// Stand-in for Minecraft's GuiGraphics: draws nothing, records the items, text and tooltip it is given.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Drawn(Object what, int x, int y) {}

    public final List<Drawn> items = new ArrayList<>();
    public final List<Drawn> strings = new ArrayList<>();
    public List<Component> tooltip = List.of();

    public void renderFakeItem(ItemStack stack, int x, int y) { items.add(new Drawn(stack, x, y)); }

    /**
     * Draws nothing, unlike Minecraft, which fills the rectangle with the colour.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        strings.add(new Drawn(text, x, y));
        return x + font.width(text);
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        tooltip = List.copyOf(lines);
    }
}

// Stand-in for Minecraft's Style: colour, formats, hover and click events of a text (immutable).
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

/**
 * Keeps only a colour, a format set and hover and click events; Minecraft's Style also carries an
 * insertion text and a font, which this stub lacks.
 */
public class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class), null, null);

    private final ChatFormatting color;
    private final Set<ChatFormatting> formats;
    private final HoverEvent hoverEvent;
    private final ClickEvent clickEvent;

    private Style(ChatFormatting color, Set<ChatFormatting> formats, HoverEvent hoverEvent, ClickEvent clickEvent) {
        this.color = color;
        this.formats = formats;
        this.hoverEvent = hoverEvent;
        this.clickEvent = clickEvent;
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format.isColor()) return withColor(format);
        Set<ChatFormatting> f = EnumSet.noneOf(ChatFormatting.class);
        f.addAll(formats);
        f.add(format);
        return new Style(color, f, hoverEvent, clickEvent);
    }

    public Style withColor(ChatFormatting color) {
        return new Style(color, formats, hoverEvent, clickEvent);
    }

    public Style m_131140_(ChatFormatting color) {
        return withColor(color);
    }

    public Style withHoverEvent(HoverEvent event) {
        return new Style(color, formats, event, clickEvent);
    }

    public Style m_131144_(HoverEvent event) {
        return withHoverEvent(event);
    }

    public Style withClickEvent(ClickEvent event) {
        return new Style(color, formats, hoverEvent, event);
    }

    public Style m_131142_(ClickEvent event) {
        return withClickEvent(event);
    }
}

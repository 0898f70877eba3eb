// Stand-in for Minecraft's Component: chat text with a style and appended siblings.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;

public interface Component extends Message {
    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237113_(String text) {
        return literal(text);
    }

    static MutableComponent empty() {
        return literal("");
    }

    /** The text of the key in the loaded language, its %s (or %1$s) filled with the arguments' text. */
    static MutableComponent translatable(String key, Object... args) {
        Matcher m = Pattern.compile("%(?:(\\d+)\\$)?([s%])").matcher(Language.getInstance().getOrDefault(key));
        StringBuilder b = new StringBuilder();
        int next = 0;
        while (m.find()) {
            if (m.group(2).equals("%")) { m.appendReplacement(b, "%"); continue; }
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            Object arg = i < args.length ? args[i] : "";
            m.appendReplacement(b, Matcher.quoteReplacement(arg instanceof Component c ? c.getString() : String.valueOf(arg)));
        }
        m.appendTail(b);
        return literal(b.toString());
    }
}

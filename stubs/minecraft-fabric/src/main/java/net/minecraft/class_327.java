// Stand-in for Minecraft's TextRenderer (intermediary class_327): fixed 6-pixel glyphs, § formatting codes take no room.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public int method_1727(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }

    /** Wraps at spaces so that each line fits the width (a single over-long word keeps its own line). */
    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && method_1727(candidate) > width) {
                String done = line.toString();
                lines.add(() -> done);
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        String last = line.toString();
        lines.add(() -> last);
        return lines;
    }
}

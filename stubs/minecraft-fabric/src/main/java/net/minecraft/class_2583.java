// Stand-in for Minecraft's Style (intermediary class_2583): the formattings of a text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(List.of());

    private final List<class_124> formattings;

    private class_2583(List<class_124> formattings) {
        this.formattings = formattings;
    }

    public List<class_124> getFormattings() {
        return formattings;
    }

    /**
     * Only appends; Minecraft sets flags, replaces colors and clears on reset.
     */
    public class_2583 withFormatting(class_124 formatting) {
        List<class_124> list = new ArrayList<>(formattings);
        list.add(formatting);
        return new class_2583(List.copyOf(list));
    }
}

// Stand-in for Minecraft's KeyMapping: a named key binding in a category.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private final InputConstants.Type type;
    private final int key;
    private final String category;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.type = type;
        this.key = key;
        this.category = category;
    }

    public boolean matches(int keysym, int scancode) {
        // Tests by binding type; Minecraft tests scancode only for an unknown keysym.
        return key != -1 && (type == InputConstants.Type.KEYSYM ? keysym == key : scancode == key);
    }

    public String getName() { return name; }

    public String getCategory() { return category; }
}

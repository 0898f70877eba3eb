// Stand-in for Minecraft's TitleScreen (intermediary class_442): init adds its menu buttons (their targets are screens
// of the game that the stand-in leaves out).
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        int y = field_22790 / 4 + 48;
        String[] keys = {"menu.singleplayer", "menu.multiplayer", "menu.options", "menu.quit"};
        for (int i = 0; i < keys.length; i++) {
            method_37063(class_4185.method_46430(class_2561.method_43471(keys[i]), button -> {})
                    .method_46434(field_22789 / 2 - 100, y + i * 24, 200, 20).method_46431());
        }
    }
}

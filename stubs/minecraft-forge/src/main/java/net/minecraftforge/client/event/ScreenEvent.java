// Stand-in for Forge's ScreenEvent: posted on the Forge bus when a screen opens (Init), draws (Render) or gets a key (KeyPressed).
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public abstract static class Init extends ScreenEvent {
        private final Consumer<GuiEventListener> add;

        protected Init(Screen screen, Consumer<GuiEventListener> add) {
            super(screen);
            this.add = add;
        }

        public void addListener(GuiEventListener listener) { add.accept(listener); }

        public static class Pre extends Init {
            public Pre(Screen screen, Consumer<GuiEventListener> add) { super(screen, add); }
        }

        public static class Post extends Init {
            public Post(Screen screen, Consumer<GuiEventListener> add) { super(screen, add); }
        }
    }

    public abstract static class Render extends ScreenEvent {
        private final GuiGraphics guiGraphics;
        private final int mouseX, mouseY;

        /**
         * partialTick is not stored, so there is no getPartialTick as Forge's Render event has.
         */
        protected Render(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            super(screen);
            this.guiGraphics = guiGraphics;
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public GuiGraphics getGuiGraphics() { return guiGraphics; }

        public int getMouseX() { return mouseX; }

        public int getMouseY() { return mouseY; }

        public static class Post extends Render {
            public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                super(screen, guiGraphics, mouseX, mouseY, partialTick);
            }
        }
    }

    public abstract static class KeyPressed extends ScreenEvent {
        private final int keyCode, scanCode, modifiers;

        protected KeyPressed(Screen screen, int keyCode, int scanCode, int modifiers) {
            super(screen);
            this.keyCode = keyCode;
            this.scanCode = scanCode;
            this.modifiers = modifiers;
        }

        public int getKeyCode() { return keyCode; }

        public int getScanCode() { return scanCode; }

        public int getModifiers() { return modifiers; }

        public static class Pre extends KeyPressed {
            public Pre(Screen screen, int keyCode, int scanCode, int modifiers) { super(screen, keyCode, scanCode, modifiers); }
        }

        public static class Post extends KeyPressed {
            public Post(Screen screen, int keyCode, int scanCode, int modifiers) { super(screen, keyCode, scanCode, modifiers); }
        }
    }
}

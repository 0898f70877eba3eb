/*
 * Tests the overlay that jumps between the mod's storage boxes around the player with "<" and ">"
 * buttons. Storages are ordered by angle around the player, and the mouse position is restored on
 * each switch. The check compares the opened menu's container by identity with each box entity's
 * inventory. The cursor check runs only when the host has a real window.
 */
package net.cyriria.tutorialmod.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.block.entity.BoxBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.ForgeHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/** InventorySwitcherOverlay on ForgeHost's client, with the mod's boxes around the player at 0 64 0. */
class InventorySwitcherOverlayTest {
    private Minecraft mc;

    @AfterEach
    void stop() {
        ForgeHost.stop();
    }

    private void click(String label) {
        Button b = (Button) mc.screen.children().stream()
                .filter(c -> c instanceof Button x && x.getMessage().getString().equals(label)).findFirst().orElseThrow();
        mc.mouseClick(b.getX() + 1, b.getY() + 1, 0);
    }

    private Container openBox() {
        // Reads the container behind the open chest screen; it is compared by identity with a
        // box's own inventory.
        return ((ChestMenu) ((ContainerScreen) mc.screen).getMenu()).getContainer();
    }

    private static Container box(BlockPos pos) {
        // The block entity's own inventory. assertSame therefore requires the menu to wrap this
        // object, not a copy.
        return ((BoxBlockEntity) ForgeHost.level().getBlockEntity(pos)).getInventory();
    }

    @Test
    void arrowsOpenTheNextStorageByAngleAndKeepTheMouse(@TempDir File world) {
        ForgeHost.start(world);
        mc = ForgeHost.client();
        // by angle from +X toward +Z: north (z-2), east (x+1, the nearest), south (z+2), west (x-2)
        BlockPos north = new BlockPos(0, 64, -2), east = new BlockPos(1, 64, 0), south = new BlockPos(0, 64, 2);
        // West is at distance 2, so from east it is reached in neither direction within the clicks
        // below.
        for (BlockPos pos : new BlockPos[]{north, east, south, new BlockPos(-2, 64, 0)}) {
            ForgeHost.level().setBlock(pos, ModBlocks.BOX.get().defaultBlockState(), 3);
        }
        mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(east), Direction.UP, east, false));
        // East is opened directly, so the switching starts from the nearest box.
        assertSame(box(east), openBox());

        long window = mc.getWindow().getWindow();
        if (window != 0L) { // the cursor moves only in the focused window
            GLFW.glfwShowWindow(window);
            GLFW.glfwFocusWindow(window);
        }
        GLFW.glfwSetCursorPos(window, 123, 77);
        mc.render(123, 77);
        // The cursor is moved away before the click, so the kept position must come from the frame
        // rendered at (123, 77), not from the live cursor.
        GLFW.glfwSetCursorPos(window, 5, 5);
        click(">");
        // ">" steps to the next angle, from east to south.
        assertSame(box(south), openBox());
        double[] x = new double[1], y = new double[1];
        GLFW.glfwGetCursorPos(window, x, y);
        click("<");
        click("<");
        // Two steps back go from south to east and then to north.
        assertSame(box(north), openBox());

        // The assumption comes after the switching asserts, so without a display only the cursor
        // check is skipped.
        assumeTrue(window != 0L, "no display, so no window whose cursor is kept");
        assertArrayEquals(new double[]{123, 77}, new double[]{x[0], y[0]});
    }
}

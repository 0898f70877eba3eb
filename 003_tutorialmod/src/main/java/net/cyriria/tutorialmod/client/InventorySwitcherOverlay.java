/*
 * Adds "<" and ">" buttons beside each container screen except the player and creative
 * inventories, so the player can cycle through nearby blocks that offer a menu. When such a screen
 * initialises, it rescans a sphere around the player, sorts the hits by horizontal angle and picks
 * a starting index: the last opened position if it is still found, otherwise the nearest block. A
 * button press steps the index with wrap-around, stores the cursor position from the last rendered
 * frame and simulates a right-click on the target. The pre-init handler of the next container
 * screen then puts the cursor back. All state is static and shared across screens.
 */
package net.cyriria.tutorialmod.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class InventorySwitcherOverlay {
    /**
     * The scan covers a cube 17 blocks wide (4913 positions), but only positions whose centre lies
     * within this many blocks of the player are kept.
     */
    private static final int SEARCH_RADIUS = 8;
    private static List<BlockPos> nearbyInventories = List.of();
    /**
     * -1 means nothing is selected; switchTo treats it as 0 before stepping.
     */
    private static int currentIndex = -1; // 0.. size-1
    /**
     * Each screen init rebuilds the list, so this lets the rescan resume at the block that was
     * just opened.
     */
    private static BlockPos lastOpenedPos = null;
    /**
     * switchTo sets this, and onScreenInitPre of the next container screen consumes it;
     * openByRightClick clears it if no click is sent.
     */
    private static boolean pendingRestoreMouse = false;
    private static double restoreMouseX, restoreMouseY;
    /**
     * Cursor position in window coordinates, refreshed on every rendered frame of a matching
     * screen.
     */
    private static double lastFrameMouseX, lastFrameMouseY;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) return;
        if (screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen) return;

        computeNearbyInventories();

        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();
        int xSize = screen.getXSize();
        int ySize = screen.getYSize();

        // Centre of the area below a 20-pixel top band. For example, top 30 and ySize 166 give
        // 30+20+73 = 123, so the buttons span 113 to 133.
        int btnY = top + 20 + (ySize - 20) / 2;

        // Anker: LINKS vom Screen, mittig
        Button prev = Button.builder(Component.literal("<"), b -> switchTo(-1))
                .bounds(left - 18, btnY - 10, 16, 20)
                .build();

        // Anker: RECHTS vom Screen, mittig
        Button next = Button.builder(Component.literal(">"), b -> switchTo(+1))
                .bounds(left + xSize + 2, btnY - 10, 16, 20) // +2 Abstand
                .build();


        // The buttons belong only to this screen instance and are added again on every init,
        // including after a resize.
        event.addListener(prev);
        event.addListener(next);
    }
    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) return;
        if (event.getScreen() instanceof InventoryScreen || event.getScreen() instanceof CreativeModeInventoryScreen) return;

        var mc = net.minecraft.client.Minecraft.getInstance();

// Aktuelle Maus-Position direkt vom GLFW-Window holen (Fenster-Koordinaten):
        long win = mc.getWindow().getWindow();
        double[] x = new double[1], y = new double[1];
        // GLFW returns the cursor position through one-element output arrays.
        org.lwjgl.glfw.GLFW.glfwGetCursorPos(win, x, y);
        lastFrameMouseX = x[0];
        lastFrameMouseY = y[0];
    }

    @SubscribeEvent
    public static void onScreenInitPre(ScreenEvent.Init.Pre event) {
        if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) return;
        if (screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen) return;

        // This runs before the new screen builds its widgets, so the cursor is moved back to where
        // it was when the button was pressed.
        if (pendingRestoreMouse) {
            long win = net.minecraft.client.Minecraft.getInstance().getWindow().getWindow();
            org.lwjgl.glfw.GLFW.glfwSetCursorPos(win, restoreMouseX, restoreMouseY);
            pendingRestoreMouse = false;
        }
    }



    // ---- Hilfe: nahe Storages im Radius suchen ----
    private static void computeNearbyInventories() {
        var mc = net.minecraft.client.Minecraft.getInstance();
        var player = mc.player;
        var level = mc.level;
        if (player == null || level == null) {
            nearbyInventories = List.of();
            currentIndex = -1;
            return;
        }

        BlockPos center = player.blockPosition();
        List<BlockPos> found = new ArrayList<>();
        int r = SEARCH_RADIUS;

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    var pos = center.offset(dx, dy, dz);
                    // The squared distance is measured from the player's exact position, not from
                    // its block, and compared with r*r = 64, which drops the corners of the cube.
                    if (player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) > r * r) continue;

                    // Primäre Prüfung: MenuProvider?
                    if (hasMenu(level, pos)) {
                        found.add(pos.immutable());
                    }
                }
            }
        }

        // Stabil sortieren nach Winkel relativ zum Player
        var p = player.position();
        // Blocks in the same direction from the player are ordered nearest first by the tie-break,
        // which measures from the centre of the player's block.
        found.sort(Comparator
                .comparingDouble((BlockPos pos) -> angleFromPlayer(p, pos))
                .thenComparingDouble(pos -> pos.distToCenterSqr(center.getX() + 0.5, center.getY() + 0.5, center.getZ() + 0.5)));

        // Index zurücksetzen (bleibt -1, falls die Liste leer ist)
        currentIndex = -1;
        if (!found.isEmpty()) {
            // wenn wir zuletzt eine Kiste geöffnet hatten, versuche an jener Position einzusteigen
            if (lastOpenedPos != null) {
                // BlockPos equality compares coordinates, so the saved position still matches in a
                // freshly built list.
                int idx = found.indexOf(lastOpenedPos);
                if (idx >= 0) currentIndex = idx;
            }
            if (currentIndex < 0) {
                // nimm die nächstgelegene als Startanker
                double best = Double.MAX_VALUE;
                int bestIdx = -1;
                for (int i = 0; i < found.size(); i++) {
                    // For example, with the player at block (0,64,0), a block at (1,64,0) gives
                    // 1.0.
                    double d = found.get(i).distToCenterSqr(center.getX()+0.5, center.getY()+0.5, center.getZ()+0.5);
                    if (d < best) { best = d; bestIdx = i; }
                }
                // In a non-empty list bestIdx is always set, because any distance is below
                // Double.MAX_VALUE.
                currentIndex = bestIdx;
            }
        }
        // Assigned last, so the whole list is replaced at once.
        nearbyInventories = found;
    }



    // ---- Menu-Prüfung (ohne Capabilities!) ----
    private static boolean hasMenu(net.minecraft.world.level.BlockGetter level, BlockPos pos) {
        // Any exception during the lookup counts as no menu.
        try {
            var state = level.getBlockState(pos);
            if (state == null) return false;

            // MenuProvider kommt von BlockEntity oder von BlockState.getMenuProvider(Level, pos).
            // Wir brauchen level als Level (nicht BlockGetter) → cast versuchen.
            if (level instanceof net.minecraft.world.level.Level lvl) {
                // a) BlockEntity als MenuProvider?
                var be = lvl.getBlockEntity(pos);
                // The block entity is checked first; the block state's menu provider is the
                // fallback.
                if (be instanceof net.minecraft.world.MenuProvider) return true;

                // b) Vanilla-BlockState direkt nach MenuProvider fragen
                if (state.getMenuProvider(lvl, pos) != null) return true;
            }

        } catch (Exception ignored) { }

        return false;
    }


    private static double angleFromPlayer(Vec3 p, BlockPos pos) {
        double dx = pos.getX() + 0.5 - p.x;
        double dz = pos.getZ() + 0.5 - p.z;
        // Only x and z are used, so blocks stacked vertically get equal angles and fall to the
        // distance tie-break.
        return Math.atan2(dz, dx); // -pi..pi
    }

    private static void switchTo(int dir) {
        if (nearbyInventories.isEmpty()) return;
        if (currentIndex < 0) currentIndex = 0;

        int n = nearbyInventories.size();
        // floorMod keeps the result within 0..n-1 even when stepping backwards; for example, index
        // 0, dir -1 and n 5 give 4.
        currentIndex = Math.floorMod(currentIndex + dir, n);
        var target = nearbyInventories.get(currentIndex);

        // Mausposition merken und restore auf die NEUE GUI anwenden
        pendingRestoreMouse = true;
        // Copies the cursor position from the last rendered frame instead of reading it now.
        restoreMouseX = lastFrameMouseX;
        restoreMouseY = lastFrameMouseY;

        // Stored before the click, so the rescan in the screen that the click opens picks it up.
        lastOpenedPos = target;                // Position für den nächsten Einstieg merken
        openByRightClick(target);
    }

    // ---- Rechtsklick-Emulation ----
    private static void openByRightClick(BlockPos pos) {
        var mc = net.minecraft.client.Minecraft.getInstance();
        // If this returns early, the index has still already changed; the pending cursor restore is
        // dropped, as no screen opens to take it.
        if (mc.level == null || mc.player == null || mc.gameMode == null) {
            pendingRestoreMouse = false;
            return;
        }

        Vec3 hit = Vec3.atCenterOf(pos); // zentral anvisieren
        Direction face = Direction.UP;   // feste Seite: oben
        // The final false marks the hit as not inside the block.
        BlockHitResult bhr = new BlockHitResult(hit, face, pos, false);

        // Goes through the same game-mode call as a real right-click. If no container screen
        // opens, pendingRestoreMouse stays set until the next one initialises.
        mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, bhr);
    }
}

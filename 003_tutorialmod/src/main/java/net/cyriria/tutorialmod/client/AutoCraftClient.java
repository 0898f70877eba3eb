/*
 * Adds a client-side crafting-table helper that finds every crafting recipe the player's inventory
 * can satisfy, once a button above the crafting screen turns it on. It draws a translucent preview
 * of the selected recipe in the empty grid and lets keys place it, cycle through the choices or
 * take the result. Each render refreshes the shared static list of craftable recipes and the
 * selected index, and the key handlers read that state, using ensureSuggested when nothing has
 * been rendered yet. onKey runs for both Pre key events (via onKeyPre) and Post key events, and a
 * short time lock after placing or taking output swallows further keys. Shift+R queues recipes,
 * and shift+X then crafts from the front of the queue until the estimate says no more can be made.
 */
package net.cyriria.tutorialmod.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundPlaceRecipePacket;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class AutoCraftClient {

    /**
     * Key mappings are registered on the mod event bus, apart from the game-bus screen handlers of
     * the outer class. The four static fields stay null until this runs, which is why onKey checks
     * each one for null before matching.
     */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusHandlers {
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            ACCEPT_SUGGESTION = new KeyMapping("key.tutorialmod.autocraft_suggest", InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_R, "key.categories.inventory");
            NEXT_RECIPE = new KeyMapping("key.tutorialmod.autocraft_next", InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_RIGHT, "key.categories.inventory");
            PREV_RECIPE = new KeyMapping("key.tutorialmod.autocraft_prev", InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_LEFT, "key.categories.inventory");
            INSTANT_CRAFT = new KeyMapping("key.tutorialmod.autocraft_instant", InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_X, "key.categories.inventory");
            event.register(ACCEPT_SUGGESTION);
            event.register(NEXT_RECIPE);
            event.register(PREV_RECIPE);
            event.register(INSTANT_CRAFT);
        }
    }

    private static KeyMapping ACCEPT_SUGGESTION;
    private static KeyMapping NEXT_RECIPE;
    private static KeyMapping PREV_RECIPE;
    private static KeyMapping INSTANT_CRAFT;

    /**
     * Recipe currently shown and acted on. onRender sets it from craftables at currentIdx,
     * ensureSuggested sets it too, and shift+X replaces it with the queue head. It is null when
     * nothing is craftable.
     */
    private static RecipeHolder<CraftingRecipe> lastSuggested;

    // Suggerimenti
    private static List<RecipeHolder<CraftingRecipe>> craftables = Collections.emptyList();
    /**
     * Position in craftables. It wraps in both directions on the arrow keys and resets to 0 when
     * the list shrinks below it or was empty on the previous frame.
     */
    private static int currentIdx = 0;
    /**
     * Off by default and held only in memory. Every render and key handler returns early while it
     * is false, so the button is the only way to turn the helper on.
     */
    private static boolean AUTOCRAFT_ENABLED = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // Runs each time a crafting screen initialises, so the button is recreated with its label
        // computed from the current flag.
        if (!(event.getScreen() instanceof CraftingScreen screen)) return;
        final int left = screen.getGuiLeft();
        final int top = screen.getGuiTop();

        final int w = 140;
        final int h = 20;
        final int x = left + 18;
        // Placed 18 px right of the GUI's left edge and 23 px above its top, so the 20 px tall
        // button ends 3 px above the crafting panel.
        final int y = top - 23;

        String state = Component.translatable(AUTOCRAFT_ENABLED ? "gui.tutorialmod.on" : "gui.tutorialmod.off").getString();
        String label = Component.translatable("gui.tutorialmod.autocraft").getString() + ": " + state;

        // The click handler rebuilds the label from the translation keys, because the message
        // given at build time is a literal string resolved once.
        Button toggle = Button.builder(Component.literal(label), b -> {
            AUTOCRAFT_ENABLED = !AUTOCRAFT_ENABLED;
            String newState = Component.translatable(AUTOCRAFT_ENABLED ? "gui.tutorialmod.on" : "gui.tutorialmod.off").getString();
            b.setMessage(Component.literal(Component.translatable("gui.tutorialmod.autocraft").getString() + ": " + newState));
        }).bounds(x, y, w, h).build();

        event.addListener(toggle);
    }

    // Anti-spam input
    private static long inputLockUntilMs = 0L;
    /**
     * True while the current time is before the deadline set after a placement or take action.
     * onKey cancels and ignores every key until then, for example for 150 ms after R.
     */
    private static boolean isInputLocked() {
        return System.currentTimeMillis() < inputLockUntilMs;
    }

    // Coda crafting shift+X
    private static final Deque<RecipeHolder<CraftingRecipe>> craftQueue = new ArrayDeque<>();

    /**
     * Runs every frame of the crafting screen, so the craftable list is recomputed from the whole
     * recipe manager on each frame. Drawing is skipped when the helper is off or no recipe can be
     * made.
     */
    @SubscribeEvent
    public static void onRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof CraftingScreen screen)) return;
        if (!AUTOCRAFT_ENABLED) return;

        Minecraft mc = Minecraft.getInstance();
        Level level = mc.level;
        if (level == null) return;
        if (!(screen.getMenu() instanceof CraftingMenu menu)) return;

        // prevSize records whether the list was empty on the previous frame, so the selection
        // restarts at the first recipe when items first become available.
        int prevSize = craftables.size();
        craftables = getCraftables(level, mc.player);

        if (craftables.isEmpty()) {
            lastSuggested = null;
            return;
        }

        // If the list shrinks from 5 to 3 while currentIdx is 4, the selection wraps back to 0
        // instead of indexing past the end.
        if (currentIdx >= craftables.size()) currentIdx = 0;
        if (prevSize == 0) currentIdx = 0;

        lastSuggested = craftables.get(currentIdx);
        if (lastSuggested == null) return;
        CraftingRecipe recipe = lastSuggested.value();

        GuiGraphics gg = event.getGuiGraphics();
        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();

        boolean gridEmpty = true;
        // Menu slot 0 is the result and slots 1 to 9 are the 3×3 grid. The preview and tooltip
        // appear only while none of the nine grid slots holds an item.
        for (int i = 1; i <= 9; i++) {
            if (menu.getSlot(i).hasItem()) { gridEmpty = false; break; }
        }

        if (gridEmpty) {
            RenderSystem.enableBlend();
            RenderSystem.setShaderColor(1F, 1F, 1F, 0.65F);
            if (recipe instanceof ShapedRecipe shaped) {
                renderShapedGhost(gg, left, top, shaped);
            } else if (recipe instanceof ShapelessRecipe shapeless) {
                renderShapelessGhost(gg, left, top, shapeless);
            }
            // Ghost risultato
            try {
                ItemStack out = recipe.getResultItem(Minecraft.getInstance().level.registryAccess());
                if (!out.isEmpty()) {
                    // (124, 35) from the GUI origin is the result slot. The grid cells start at
                    // (30, 17) with an 18 px pitch, and every drawing and hit test in this class
                    // uses that same layout.
                    int rx = left + 124, ry = top + 35;
                    gg.renderFakeItem(out, rx, ry);
                    // 0x3300FF00 is ARGB: a green tint at low alpha over the 16×16 result slot.
                    gg.fill(rx, ry, rx + 16, ry + 16, 0x3300FF00);
                }
            } catch (Exception ignored) {}

            // Highlight slot occupati
            if (recipe instanceof ShapedRecipe shaped) {
                int wG = shaped.getWidth();
                int hG = shaped.getHeight();
                for (int r = 0; r < hG; r++) {
                    for (int c = 0; c < wG; c++) {
                        // Shaped ingredients are stored row-major using the recipe's own width, so
                        // the index is r*w+c. For example, in a 2-wide recipe, row 1 column 0 is
                        // index 2, tinted at grid cell (30, 35).
                        if (shaped.getIngredients().get(r * wG + c).isEmpty()) continue;
                        int slotX = left + 30 + c * 18;
                        int slotY = top + 17 + r * 18;
                        gg.fill(slotX, slotY, slotX + 16, slotY + 16, 0x33FFFFFF);
                    }
                }
            } else if (recipe instanceof ShapelessRecipe shapeless) {
                // Shapeless ingredients have no positions, so non-empty ones are laid out left to
                // right and top to bottom, stopping after nine cells. idx counts only the tinted
                // entries, so empty ingredients leave no gaps.
                int idx = 0;
                for (Ingredient ing : shapeless.getIngredients()) {
                    if (ing.isEmpty()) continue;
                    int row = idx / 3, col = idx % 3;
                    int slotX = left + 30 + col * 18;
                    int slotY = top + 17 + row * 18;
                    gg.fill(slotX, slotY, slotX + 16, slotY + 16, 0x33FFFFFF);
                    if (++idx >= 9) break;
                }
            }
            RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
            RenderSystem.disableBlend();
        }

        int pad = 4;
        // The controls panel sits 4 px below the GUI background and is centred on its width. Its
        // width is the widest of the four translated lines plus 4 px of padding on each side.
        int panelY = top + screen.getYSize() + 4;
        String l1 = Component.translatable("gui.tutorialmod.controls.title").getString();
        String l2 = Component.translatable("gui.tutorialmod.controls.place_recipe").getString();
        String l3 = Component.translatable("gui.tutorialmod.controls.instant_once").getString();
        String l4 = Component.translatable("gui.tutorialmod.controls.switch_recipe").getString();
        int panelWidth = Math.max(Math.max(mc.font.width(l1), mc.font.width(l2)),
                Math.max(mc.font.width(l3), mc.font.width(l4))) + pad * 2;
        int panelHeight = mc.font.lineHeight * 4 + pad * 2 + 2;
        int panelX = left + (screen.getXSize() - panelWidth) / 2;

        // The backdrop extends 2 px beyond the panel on every side. 0x88000000 is half-transparent
        // black.
        gg.fill(panelX - 2, panelY - 2, panelX + panelWidth + 2, panelY + panelHeight + 2, 0x88000000);
        gg.drawString(mc.font, l1, panelX + pad, panelY + pad, 0xFFFFFF, true);
        gg.drawString(mc.font, l2, panelX + pad, panelY + pad + mc.font.lineHeight + 1, 0xC0FFC0, true);
        gg.drawString(mc.font, l3, panelX + pad, panelY + pad + mc.font.lineHeight * 2 + 2, 0xC0FFC0, true);
        gg.drawString(mc.font, l4, panelX + pad, panelY + pad + mc.font.lineHeight * 3 + 3, 0xC0FFC0, true);

        // The total shown is estimated crafts times items per craft, so 3 crafts of a recipe
        // yielding 4 shows x12. perCraft is floored at 1, so a failed result lookup still shows
        // the craft count.
        int maxCrafts = estimateMaxCrafts(recipe, mc.player, menu);
        int perCraft = 0;
        try { perCraft = recipe.getResultItem(mc.level.registryAccess()).getCount(); } catch (Exception ignored) {}
        int total = Math.max(0, maxCrafts) * Math.max(1, perCraft);
        if (total > 0) {
            String countText = "x" + total;
            int cx = left + 124 + 8 - mc.font.width(countText) / 2;
            // The text is centred on the result slot's middle (124 + 8) and drawn 28 px below the
            // slot's top edge.
            int cy = top + 35 + 18 + 10;
            gg.drawString(mc.font, countText, cx, cy, 0xA0FFA0, true);
        }

        // Tooltip cella
        if (gridEmpty) {
            double mx = event.getMouseX();
            double my = event.getMouseY();
            int baseX = left + 30, baseY = top + 17;
            int w = 3, h = 3;
            int hoveredIndex = -1;
            // Hit test over the nine 16 px cells. The 2 px gaps between cells count as no hover.
            for (int r = 0; r < h; r++) {
                for (int c = 0; c < w; c++) {
                    int sx = baseX + c * 18;
                    int sy = baseY + r * 18;
                    if (mx >= sx && mx < sx + 16 && my >= sy && my < sy + 16) {
                        hoveredIndex = r * w + c;
                        break;
                    }
                }
                if (hoveredIndex >= 0) break;
            }
            if (hoveredIndex >= 0) {
                Ingredient targetIng = Ingredient.EMPTY;
                if (recipe instanceof ShapedRecipe shaped) {
                    NonNullList<Ingredient> ingredients = shaped.getIngredients();
                    int width = shaped.getWidth(), height = shaped.getHeight();
                    // The hovered index is grid-based (row = index / 3), so it is mapped back into
                    // the recipe's own width. Cells outside the recipe's width or height keep
                    // EMPTY and get no tooltip. For example, index 4 in a 2×2 recipe is row 1,
                    // column 1, which is ingredient 3.
                    int rr = hoveredIndex / 3, cc = hoveredIndex % 3;
                    if (cc < width && rr < height) targetIng = ingredients.get(rr * width + cc);
                } else if (recipe instanceof ShapelessRecipe shapeless) {
                    NonNullList<Ingredient> ingredients = shapeless.getIngredients();
                    // This follows the shapeless drawing layout: the hovered cell is the seq-th
                    // non-empty ingredient.
                    int seq = 0;
                    for (Ingredient ing : ingredients) {
                        if (ing.isEmpty()) continue;
                        if (seq == hoveredIndex) { targetIng = ing; break; }
                        if (++seq >= 9) break;
                    }
                }
                if (!targetIng.isEmpty()) {
                    List<Component> lines = new ArrayList<>();
                    Component title = Component.translatable("gui.tutorialmod.acceptable_items");
                    lines.add(title);

                    ItemStack[] variants = targetIng.getItems();
                    boolean shift = Screen.hasShiftDown();
                    // Without shift at most six alternatives are listed, followed by a count of
                    // the rest. For example, 10 variants show 6 names plus a line for 4 more.
                    int showMax = shift ? variants.length : Math.min(6, variants.length);
                    for (int i = 0; i < showMax; i++) {
                        lines.add(variants[i].getHoverName().copy().withStyle(ChatFormatting.GRAY));
                    }
                    if (!shift && variants.length > showMax) {
                        int hidden = variants.length - showMax;
                        lines.add(Component.translatable("gui.tutorialmod.tooltip.more", hidden).withStyle(ChatFormatting.DARK_GRAY));
                        lines.add(Component.translatable("gui.tutorialmod.tooltip.hold_shift").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
                    }
                    gg.renderTooltip(mc.font, lines, Optional.empty(), (int) mx, (int) my);
                }
            }
        }
    }

    /**
     * Lets key handlers act before any render has filled the state. It returns true at once when a
     * suggestion exists. Otherwise it recomputes the list and picks the entry at currentIdx,
     * returning false when nothing is craftable or no level is loaded.
     */
    private static boolean ensureSuggested(Minecraft mc) {
        if (mc == null || mc.level == null) return false;
        if (lastSuggested != null && craftables != null && !craftables.isEmpty()) return true;
        craftables = getCraftables(mc.level, mc.player);
        if (craftables.isEmpty()) {
            lastSuggested = null;
            return false;
        }
        if (currentIdx >= craftables.size()) currentIdx = 0;
        lastSuggested = craftables.get(currentIdx);
        return lastSuggested != null;
    }

    /**
     * Shift-clicks each occupied grid slot (1 to 9) through the game mode so its contents go back
     * to the inventory. The result slot 0 is left alone.
     */
    private static void clearCraftingGrid(CraftingMenu menu, Minecraft mc) {
        if (mc.player == null || mc.gameMode == null) return;
        for (int i = 1; i <= 9; i++) {
            if (menu.getSlot(i).hasItem()) {
                mc.gameMode.handleInventoryMouseClick(menu.containerId, i, 0, ClickType.QUICK_MOVE, mc.player);
            }
        }
    }

    @SubscribeEvent
    public static void onKey(ScreenEvent.KeyPressed.Post event) {
        if (!(event.getScreen() instanceof CraftingScreen screen)) return;
        Minecraft mc = Minecraft.getInstance();
        if (!(screen.getMenu() instanceof CraftingMenu menu)) return;
        if (!AUTOCRAFT_ENABLED) return;
        // While the lock holds, keys are cancelled as well as ignored, so held or repeated presses
        // never reach the screen's own key handling.
        if (isInputLocked()) { event.setCanceled(true); return; }

        // Shift is read from the event's GLFW modifier bitmask rather than the live keyboard
        // state.
        boolean shiftDown = (event.getModifiers() & GLFW.GLFW_MOD_SHIFT) != 0;

        if (ACCEPT_SUGGESTION != null && ACCEPT_SUGGESTION.matches(event.getKeyCode(), event.getScanCode())) {
            if (!ensureSuggested(mc)) return;
            // Shift+R only enqueues the suggestion. Plain R asks the server to fill the grid the
            // way a recipe-book click does, and the false flag matches a plain click rather than a
            // shift-click.
            if (shiftDown) {
                craftQueue.addLast(lastSuggested);
                inputLockUntilMs = System.currentTimeMillis() + 120L;
                event.setCanceled(true);
            } else {
                ClientPacketListener conn = mc.getConnection();
                // Without a connection the key is not cancelled and no lock is set.
                if (conn != null) {
                    conn.send(new ServerboundPlaceRecipePacket(menu.containerId, lastSuggested, false));
                    inputLockUntilMs = System.currentTimeMillis() + 150L;
                    event.setCanceled(true);
                }
            }
            return;
        }

        if (NEXT_RECIPE != null && NEXT_RECIPE.matches(event.getKeyCode(), event.getScanCode())) {
            if (craftables.isEmpty()) return;
            // The grid is emptied first, because the preview only shows on an empty grid and
            // should show the new choice.
            clearCraftingGrid(menu, mc);
            currentIdx = (currentIdx + 1) % craftables.size();
            event.setCanceled(true);
            return;
        }

        if (PREV_RECIPE != null && PREV_RECIPE.matches(event.getKeyCode(), event.getScanCode())) {
            if (craftables.isEmpty()) return;
            clearCraftingGrid(menu, mc);
            // With 4 recipes, next from 3 goes to 0 and previous from 0 goes to 3. Adding the size
            // before the modulo keeps the result non-negative.
            currentIdx = (currentIdx - 1 + craftables.size()) % craftables.size();
            event.setCanceled(true);
            return;
        }

        if (INSTANT_CRAFT != null && INSTANT_CRAFT.matches(event.getKeyCode(), event.getScanCode())) {
            // Continues when there is a suggestion, or when the result slot already holds an item
            // to take.
            if (!ensureSuggested(mc) && !menu.getSlot(0).hasItem()) return;
            if (mc.player == null || mc.gameMode == null) return;
            ClientPacketListener conn = mc.getConnection();
            if (conn == null) return;

            // With shift and a non-empty queue, X works on the queue head. The first press places
            // its recipe, and later presses shift-click the result out. The head is dropped once
            // the estimate from inventory plus grid says no further craft is possible.
            if (shiftDown && !craftQueue.isEmpty()) {
                lastSuggested = craftQueue.peekFirst();
                if (!menu.getSlot(0).hasItem()) {
                    conn.send(new ServerboundPlaceRecipePacket(menu.containerId, lastSuggested, false));
                } else {
                    mc.gameMode.handleInventoryMouseClick(menu.containerId, 0, 0, ClickType.QUICK_MOVE, mc.player);
                    inputLockUntilMs = System.currentTimeMillis() + 200L;
                    boolean still = estimateMaxCrafts(lastSuggested.value(), mc.player, menu) > 0;
                    if (!still) craftQueue.pollFirst();
                }
            } else {
                // Plain X alternates the same way for the current suggestion. It places the recipe
                // when the result slot is empty, otherwise it shift-clicks the result into the
                // inventory and locks input for 200 ms.
                if (!menu.getSlot(0).hasItem()) {
                    conn.send(new ServerboundPlaceRecipePacket(menu.containerId, lastSuggested, false));
                } else {
                    mc.gameMode.handleInventoryMouseClick(menu.containerId, 0, 0, ClickType.QUICK_MOVE, mc.player);
                    inputLockUntilMs = System.currentTimeMillis() + 200L;
                }
            }
            event.setCanceled(true);
        }
    }

    /**
     * Runs the same handling during the Pre phase, through a Post event built from the same key
     * code, scan code and modifiers. A key it handles cancels the Pre, so Forge posts no Post for
     * it and the key is handled once.
     */
    @SubscribeEvent
    public static void onKeyPre(ScreenEvent.KeyPressed.Pre event) {
        ScreenEvent.KeyPressed.Post post = new ScreenEvent.KeyPressed.Post(
                event.getScreen(), event.getKeyCode(), event.getScanCode(), event.getModifiers());
        onKey(post);
        event.setCanceled(post.isCanceled());
    }

    // ------------ Helpers ------------
    private static List<RecipeHolder<CraftingRecipe>> getCraftables(Level level, LocalPlayer player) {
        // Scans every crafting recipe the level knows and keeps those canCraftFromInventory
        // accepts, in the recipe manager's order. That order is what the arrow keys cycle through.
        if (player == null) return Collections.emptyList();
        RecipeManager manager = level.getRecipeManager();
        List<RecipeHolder<CraftingRecipe>> list = new ArrayList<>();
        for (RecipeHolder<CraftingRecipe> holder : manager.getAllRecipesFor(RecipeType.CRAFTING)) {
            if (canCraftFromInventory(holder.value(), player)) list.add(holder);
        }
        return list;
    }

    /**
     * Items are counted by registry id across the player's main inventory, then each non-empty
     * ingredient takes one unit of the first alternative still in stock. Item data is ignored, and
     * recipe kinds other than shaped and shapeless are never reported craftable. For example, an
     * ingredient accepting oak or birch planks takes oak while any oak is counted.
     */
    private static boolean canCraftFromInventory(CraftingRecipe recipe, LocalPlayer player) {
        if (recipe instanceof ShapedRecipe shaped) {
            NonNullList<Ingredient> ings = shaped.getIngredients();
            Map<String, Integer> counts = new HashMap<>();
            for (ItemStack stack : player.getInventory().items) {
                if (stack.isEmpty()) continue;
                counts.merge(stack.getItem().builtInRegistryHolder().key().location().toString(), stack.getCount(), Integer::sum);
            }
            for (Ingredient ing : ings) {
                if (ing.isEmpty()) continue;
                ItemStack[] items = ing.getItems();
                // A shaped ingredient with no matching items fails the recipe at once. In the
                // shapeless branch an empty alternatives array leaves satisfied false, which fails
                // the recipe too.
                if (items.length == 0) return false;
                boolean satisfied = false;
                for (ItemStack cand : items) {
                    String key = cand.getItem().builtInRegistryHolder().key().location().toString();
                    int have = counts.getOrDefault(key, 0);
                    if (have > 0) { counts.put(key, have - 1); satisfied = true; break; }
                }
                if (!satisfied) return false;
            }
            return true;
        }
        if (recipe instanceof ShapelessRecipe shapeless) {
            NonNullList<Ingredient> ings = shapeless.getIngredients();
            Map<String, Integer> counts = new HashMap<>();
            for (ItemStack stack : player.getInventory().items) {
                if (stack.isEmpty()) continue;
                counts.merge(stack.getItem().builtInRegistryHolder().key().location().toString(), stack.getCount(), Integer::sum);
            }
            for (Ingredient ing : ings) {
                if (ing.isEmpty()) continue;
                boolean satisfied = false;
                for (ItemStack cand : ing.getItems()) {
                    String key = cand.getItem().builtInRegistryHolder().key().location().toString();
                    int have = counts.getOrDefault(key, 0);
                    if (have > 0) { counts.put(key, have - 1); satisfied = true; break; }
                }
                if (!satisfied) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Draws the first accepted item of each non-empty ingredient at its shaped position with
     * shader alpha 0.45. It then sets the colour back to opaque and disables blending before
     * returning.
     */
    private static void renderShapedGhost(GuiGraphics gg, int left, int top, ShapedRecipe shaped) {
        NonNullList<Ingredient> ings = shaped.getIngredients();
        int w = shaped.getWidth(), h = shaped.getHeight();
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1F, 1F, 1F, 0.45F);
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                Ingredient ing = ings.get(r * w + c);
                if (ing.isEmpty()) continue;
                ItemStack[] stacks = ing.getItems();
                if (stacks.length == 0) continue;
                ItemStack sample = stacks[0];
                int slotX = left + 30 + c * 18;
                int slotY = top + 17 + r * 18;
                gg.renderFakeItem(sample, slotX, slotY);
            }
        }
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.disableBlend();
    }

    /**
     * Uses the same compacted left-to-right layout and nine-cell cap as the shapeless slot tint in
     * onRender.
     */
    private static void renderShapelessGhost(GuiGraphics gg, int left, int top, ShapelessRecipe shapeless) {
        NonNullList<Ingredient> ings = shapeless.getIngredients();
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1F, 1F, 1F, 0.45F);
        int idx = 0;
        for (Ingredient ing : ings) {
            if (ing.isEmpty()) continue;
            ItemStack[] stacks = ing.getItems();
            if (stacks.length == 0) continue;
            ItemStack sample = stacks[0];
            int row = idx / 3, col = idx % 3;
            int slotX = left + 30 + col * 18;
            int slotY = top + 17 + row * 18;
            gg.renderFakeItem(sample, slotX, slotY);
            if (++idx >= 9) break;
        }
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.disableBlend();
    }

    /**
     * Simulates repeated crafts against a pooled count of inventory plus grid items, capped at 64.
     * Each pass walks the nine grid cells: a cell whose current item satisfies its ingredient
     * consumes one of that item, and otherwise the alternative with the highest remaining count is
     * used. The first pass that cannot be completed ends the loop, and the number of completed
     * passes is returned.
     */
    private static int estimateMaxCrafts(CraftingRecipe recipe, LocalPlayer player, CraftingMenu menu) {
        if (player == null) return 0;
        // counts = inventario + griglia corrente
        Map<String, Integer> counts = new HashMap<>();
        for (ItemStack stack : player.getInventory().items) {
            if (stack.isEmpty()) continue;
            String key = stack.getItem().builtInRegistryHolder().key().location().toString();
            counts.merge(key, stack.getCount(), Integer::sum);
        }
        // grid holds the items now in menu slots 1 to 9 at cell indexes 0 to 8. They are also
        // added to counts, since crafting consumes them.
        ItemStack[] grid = new ItemStack[9];
        Arrays.fill(grid, ItemStack.EMPTY);
        if (menu != null) {
            for (int i = 1; i <= 9; i++) {
                ItemStack s = menu.getSlot(i).getItem();
                grid[i - 1] = s;
                if (!s.isEmpty()) {
                    String key = s.getItem().builtInRegistryHolder().key().location().toString();
                    counts.merge(key, s.getCount(), Integer::sum);
                }
            }
        }
        Ingredient[] slots = new Ingredient[9];
        Arrays.fill(slots, Ingredient.EMPTY);
        if (recipe instanceof ShapedRecipe shaped) {
            NonNullList<Ingredient> ingredients = shaped.getIngredients();
            int w = shaped.getWidth(), h = shaped.getHeight();
            // Shaped ingredients are copied into 3-wide grid coordinates. For example, index 3 of
            // a 2-wide recipe (row 1, column 1) lands at slot 4.
            for (int r = 0; r < h; r++) for (int c = 0; c < w; c++) slots[r * 3 + c] = ingredients.get(r * w + c);
        } else if (recipe instanceof ShapelessRecipe shapeless) {
            NonNullList<Ingredient> ingredients = shapeless.getIngredients();
            // Shapeless ingredients fill cells in list order, capped at nine.
            int n = Math.min(9, ingredients.size());
            for (int i = 0; i < n; i++) slots[i] = ingredients.get(i);
        }
        // With 5 units of the only needed item, passes 1 to 5 succeed and the sixth finds a count
        // of 0, so 5 is returned. A recipe with no non-empty cells reaches the cap of 64.
        int upperBound = 64, crafts = 0;
        Function<ItemStack, String> keyOf = s -> s.getItem().builtInRegistryHolder().key().location().toString();
        while (crafts < upperBound) {
            List<String> consumedThisPass = new ArrayList<>(9);
            for (int idx = 0; idx < 9; idx++) {
                Ingredient ing = slots[idx];
                if (ing.isEmpty()) { consumedThisPass.add(null); continue; }
                ItemStack inGrid = grid[idx];
                if (!inGrid.isEmpty() && ing.test(inGrid)) {
                    String k = keyOf.apply(inGrid);
                    int have = counts.getOrDefault(k, 0);
                    // Once the item sitting in a cell runs out in the pool the estimate stops,
                    // without falling back to other alternatives.
                    if (have <= 0) return crafts;
                    counts.put(k, have - 1);
                    consumedThisPass.add(k);
                    continue;
                }
                ItemStack[] cands = ing.getItems();
                if (cands.length == 0) return crafts;
                String bestKey = null; int bestCnt = -1;
                for (ItemStack cand : cands) {
                    String k = keyOf.apply(cand);
                    int have = counts.getOrDefault(k, 0);
                    if (have > bestCnt) { bestCnt = have; bestKey = k; }
                }
                // bestCnt starts at -1 so the first candidate is always taken. A best count of 0
                // means none of the alternatives are left.
                if (bestKey == null || bestCnt <= 0) return crafts;
                counts.put(bestKey, bestCnt - 1);
                consumedThisPass.add(bestKey);
            }
            crafts++;
        }
        return crafts;
    }
}

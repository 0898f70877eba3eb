/*
 * Tests the client autocraft feature on a crafting table opened through the host's client: the
 * toggle button, key mappings, ghost drawing, and placing and crafting by key. Each test registers
 * four recipes on the server in a fixed order, because suggestions follow that order and
 * unmakeable recipes are skipped. Helpers open the table, switch autocraft on, fill the inventory
 * and press keys, each followed by a tick. Ghost output is read from what a rendered frame drew at
 * the result slot.
 */
package net.cyriria.tutorialmod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.host.ForgeHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/** AutoCraftClient on the crafting screen of ForgeHost's client. The recipes, in this order:
 * a disc to an emerald (never makeable here), 2 paper (1x2) to 4 sticks, a stick to an emerald, paper and a stick to an emerald. */
class AutoCraftClientTest {
    private Minecraft mc;

    @BeforeEach
    void start(@TempDir File world) {
        ForgeHost.start(world);
        mc = ForgeHost.client();
        RecipeManager recipes = ForgeHost.server().getRecipeManager();
        recipes.add(RecipeType.CRAFTING, new RecipeHolder<>(new ResourceLocation("test", "disc"),
                new ShapelessRecipe(NonNullList.of(Ingredient.EMPTY, Ingredient.of(Items.MUSIC_DISC_CAT)), new ItemStack(Items.EMERALD))));
        // Shaped recipe one wide and two tall. In the 3x3 grid its papers land in slots 1 and 4,
        // drawn at gui offsets (30,17) and (30,35), which are 18 pixels apart.
        recipes.add(RecipeType.CRAFTING, new RecipeHolder<>(new ResourceLocation("test", "sticks"),
                new ShapedRecipe(1, 2, NonNullList.of(Ingredient.EMPTY, Ingredient.of(Items.PAPER), Ingredient.of(Items.PAPER)), new ItemStack(Items.STICK, 4))));
        recipes.add(RecipeType.CRAFTING, new RecipeHolder<>(new ResourceLocation("test", "stick_emerald"),
                new ShapelessRecipe(NonNullList.of(Ingredient.EMPTY, Ingredient.of(Items.STICK)), new ItemStack(Items.EMERALD))));
        recipes.add(RecipeType.CRAFTING, new RecipeHolder<>(new ResourceLocation("test", "paper_stick_emerald"),
                new ShapelessRecipe(NonNullList.of(Ingredient.EMPTY, Ingredient.of(Items.PAPER), Ingredient.of(Items.STICK)), new ItemStack(Items.EMERALD))));
    }

    @AfterEach
    void stop() {
        ForgeHost.stop();
    }

    /** Opens a crafting table next to the player. */
    private CraftingScreen openCraftingTable() {
        BlockPos pos = new BlockPos(1, 64, 0);
        ForgeHost.level().setBlock(pos, Blocks.CRAFTING_TABLE.defaultBlockState(), 3);
        // The client uses the table the same way a right click would, which opens the crafting
        // screen; the cast assumes it opened.
        mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        return (CraftingScreen) mc.screen;
    }

    private Button toggle() {
        // Finds the button by its label prefix, and orElseThrow fails the test if the screen has
        // no toggle.
        return (Button) mc.screen.children().stream()
                .filter(c -> c instanceof Button b && b.getMessage().getString().startsWith("AutoCraft: ")).findFirst().orElseThrow();
    }

    /** Turns autocraft on over an empty inventory (so the first suggestion is the first makeable recipe), then fills it. */
    private CraftingScreen autocraftWith(ItemStack... stacks) {
        CraftingScreen screen = openCraftingTable();
        Button toggle = toggle();
        // Clicks only when the label says off, because the toggle state persists between screens
        // and a blind click could turn it off. The +1 offset keeps the click inside the button.
        if (toggle.getMessage().getString().endsWith("off")) mc.mouseClick(toggle.getX() + 1, toggle.getY() + 1, 0);
        mc.render(0, 0);
        // Writes straight into the inventory list, after the frame above, so the next frame or key
        // press sees the new stacks.
        for (int i = 0; i < stacks.length; i++) ForgeHost.player().getInventory().items.set(i, stacks[i]);
        return screen;
    }

    private void press(int key, int modifiers) throws InterruptedException {
        Thread.sleep(250); // the mod drops keys for up to 200 ms after an action
        mc.keyPress(key, 0, modifiers);
        // One tick lets the server apply whatever the key press asked for.
        ForgeHost.tick(1);
    }

    private static int count(Item item) {
        // Sums the item over every inventory stack, so amounts split across slots still count.
        return ForgeHost.player().getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    private static Item slot(AbstractContainerMenu menu, int index) {
        return menu.getSlot(index).getItem().getItem();
    }

    /** The item drawn as the ghost result. */
    private Item ghostResult(CraftingScreen screen) {
        GuiGraphics g = mc.render(0, 0);
        // (124, 35) from the gui origin is the result slot; AIR means nothing was drawn there.
        return g.items.stream().filter(d -> d.x() == screen.getGuiLeft() + 124 && d.y() == screen.getGuiTop() + 35)
                .map(d -> ((ItemStack) d.what()).getItem()).findFirst().orElse(Items.AIR);
    }

    @Test
    void registersFourInventoryKeyMappings() {
        List<KeyMapping> mine = mc.keyMappings.stream().filter(k -> k.getName().startsWith("key.tutorialmod.")).toList();
        assertEquals(4, mine.size());
        int[] keys = {GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_RIGHT, GLFW.GLFW_KEY_LEFT, GLFW.GLFW_KEY_X};
        for (int i = 0; i < 4; i++) {
            // The four mappings must come in the order R, right arrow, left arrow, X, and each is
            // matched with scan code 0.
            assertTrue(mine.get(i).matches(keys[i], 0));
            assertEquals("key.categories.inventory", mine.get(i).getCategory());
        }
    }

    @Test
    void craftingTableGetsAToggleButton() {
        openCraftingTable();
        String before = toggle().getMessage().getString();
        mc.mouseClick(toggle().getX() + 1, toggle().getY() + 1, 0);
        String after = toggle().getMessage().getString();
        assertEquals(before.endsWith("off") ? "AutoCraft: on" : "AutoCraft: off", after);
        openCraftingTable();
        // Reopening the table must show the state left by the click, so the toggle outlives the
        // screen.
        assertEquals(after, toggle().getMessage().getString());
    }

    @Test
    void showsGhostsPanelAndCountOfAMakeableRecipe() {
        CraftingScreen screen = autocraftWith(new ItemStack(Items.PAPER, 4), new ItemStack(Items.STICK));
        int left = screen.getGuiLeft(), top = screen.getGuiTop();
        // The mouse is placed over the first ghost paper so the frame also draws that slot's
        // tooltip.
        GuiGraphics g = mc.render(left + 31, top + 18);
        List<String> drawn = g.items.stream().map(d -> ((ItemStack) d.what()).getItem() + "@" + (d.x() - left) + "," + (d.y() - top)).toList();
        // Only the two ghost papers and the stick result are drawn; the stick already in the
        // inventory is not drawn as a ghost.
        assertEquals(List.of(Items.PAPER + "@30,17", Items.PAPER + "@30,35", Items.STICK + "@124,35"), drawn);
        List<String> texts = g.strings.stream().map(d -> (String) d.what()).toList();
        // "x8": 4 paper makes two crafts of 2 paper, and each craft gives 4 sticks, so the count
        // is 8.
        assertTrue(texts.containsAll(List.of("AutoCraft keys", "R: place recipe", "X: craft once", "Arrows: switch", "x8")), texts.toString());
        assertEquals("Accepted items:", g.tooltip.get(0).getString());
    }

    @Test
    void keysPlaceAndSwitchSuggestions() throws InterruptedException {
        CraftingScreen screen = autocraftWith(new ItemStack(Items.PAPER, 2), new ItemStack(Items.STICK));
        AbstractContainerMenu menu = screen.getMenu();
        // The disc recipe cannot be made, so the first suggestion is the sticks.
        assertEquals(Items.STICK, ghostResult(screen));
        press(GLFW.GLFW_KEY_R, 0); // the recipe takes the whole paper stack
        assertEquals(List.of(Items.PAPER, Items.PAPER, Items.STICK), List.of(slot(menu, 1), slot(menu, 4), slot(menu, 0)));
        assertEquals(0, count(Items.PAPER));
        press(GLFW.GLFW_KEY_RIGHT, 0);
        // Switching clears the grid and returns both papers to the inventory before the emerald
        // suggestion appears.
        assertEquals(Items.AIR, slot(menu, 1));
        assertEquals(2, count(Items.PAPER));
        assertEquals(Items.EMERALD, ghostResult(screen));
        press(GLFW.GLFW_KEY_R, 0); // one step: the stick's emerald, not the paper and stick's
        // Only slot 1 is filled and slot 2 stays empty.
        assertEquals(List.of(Items.STICK, Items.AIR), List.of(slot(menu, 1), slot(menu, 2)));
        press(GLFW.GLFW_KEY_LEFT, 0);
        // The left arrow steps back to the previous suggestion.
        assertEquals(Items.STICK, ghostResult(screen));
    }

    @Test
    void craftsOnceAndCraftsTheQueue() throws InterruptedException {
        CraftingScreen screen = autocraftWith(new ItemStack(Items.PAPER, 2));
        AbstractContainerMenu menu = screen.getMenu();
        press(GLFW.GLFW_KEY_R, GLFW.GLFW_MOD_SHIFT); // queues the sticks
        press(GLFW.GLFW_KEY_X, 0); // places them with the only two papers
        // Shift+R only queued the recipe; it is the X press that puts the papers in.
        assertEquals(List.of(Items.PAPER, Items.PAPER), List.of(slot(menu, 1), slot(menu, 4)));
        ghostResult(screen); // a frame: nothing is left to suggest
        press(GLFW.GLFW_KEY_X, 0); // crafts them once
        assertEquals(4, count(Items.STICK));
        // Crafting consumed both papers, so the grid no longer produces a result.
        assertEquals(Items.AIR, slot(menu, 0));
        ForgeHost.player().getInventory().items.set(8, new ItemStack(Items.PAPER, 2));
        press(GLFW.GLFW_KEY_X, GLFW.GLFW_MOD_SHIFT); // places the queued sticks
        assertEquals(List.of(Items.PAPER, Items.PAPER), List.of(slot(menu, 1), slot(menu, 4)));
        press(GLFW.GLFW_KEY_X, GLFW.GLFW_MOD_SHIFT); // crafts them; no paper is left for more
        // The second craft raises the sticks from 4 to 8 and uses up the paper added to slot 8.
        assertEquals(List.of(8, 0), List.of(count(Items.STICK), count(Items.PAPER)));
        ghostResult(screen);
        press(GLFW.GLFW_KEY_X, GLFW.GLFW_MOD_SHIFT); // the queue is empty: the suggestion is placed
        // With the queue empty, shift+X falls back to the current suggestion. With sticks and no
        // paper, that is the one-stick emerald.
        assertTrue(menu.getSlot(0).getItem().is(Items.EMERALD));
    }
}

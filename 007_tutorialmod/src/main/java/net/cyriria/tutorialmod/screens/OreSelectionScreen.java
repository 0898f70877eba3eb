/*
 * Lays out a six-column grid of square buttons, one per OreType, each with a tooltip of the ore
 * name and its current price, and draws the ore's item icon over each button after the widgets
 * render. Clicking an ore opens StockMarketScreen, and Back returns to PawnshopMainScreen. Both
 * receive the same entity, price maps and coin count this screen was given. The grid position is
 * computed separately in method_25426 and method_25394 from the same constants, so the two must
 * change together or the icons drift off their buttons.
 */
package net.cyriria.tutorialmod.screens;

import java.util.List;
import java.util.Map;

import net.cyriria.tutorialmod.currency.OreType;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_7919;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Shows a 6-column grid of all sellable ores.
 * Each button shows the ore's item icon centered on it.
 * Clicking an ore opens {@link StockMarketScreen} for that ore.
 */
public class OreSelectionScreen extends class_437 {

    /**
     * Held only to pass on to the next screen; the maps are only read here.
     */
    private final PawnshopGuyEntity dummyEntity;
    private final Map<String, List<Double>> priceHistory;
    private final Map<String, Double> currentPrices;
    private final long playerCoins;

    private static final int BG_COLOR      = 0xBB1A1A1A;


    private static final int ORE_BTN_SIZE  = 28;   // pixel size of each ore button
    private static final int ORE_COLS      = 6;    // columns in the ore grid

    public OreSelectionScreen(PawnshopGuyEntity dummyEntity,
                              Map<String, List<Double>> priceHistory,
                              Map<String, Double> currentPrices,
                              long playerCoins) {
        super(class_2561.method_43471("screen.tutorialmod.ore_selection"));
        this.dummyEntity = dummyEntity;
        this.priceHistory = priceHistory;
        this.currentPrices = currentPrices;
        this.playerCoins = playerCoins;
    }

    @Override
    protected void method_25426() {
        // Place ore buttons in a grid
        OreType[] ores = OreType.values();

        int startX = this.field_22789 / 2 - 10;
        int startY = this.field_22790 / 2 - 55;
        int gap    = 6;

        // Index i goes to column i % 6 and row i / 6, with cells 34 pixels apart (28 plus a 6
        // gap); the eighth ore, i = 7, lands at startX + 34, startY + 34.
        for (int i = 0; i < ores.length; i++) {
            final OreType ore = ores[i];
            int col = i % ORE_COLS;
            int row = i / ORE_COLS;

            int bx = startX + col * (ORE_BTN_SIZE + gap);
            int by = startY + row * (ORE_BTN_SIZE + gap);

            // Falls back to the ore's base price when the map has no entry for its id.
            double price = currentPrices.getOrDefault(ore.getId(), ore.getBasePrice());
            // Empty label, because the icon is drawn on top during rendering instead.
            class_4185 oreButton = class_4185.method_46430(class_2561.method_43473(), btn -> {
                        assert field_22787 != null;
                        field_22787.method_1507(new StockMarketScreen(dummyEntity, ore, priceHistory, currentPrices, playerCoins));
                    })
                    .method_46434(bx, by, ORE_BTN_SIZE, ORE_BTN_SIZE)
                    .method_46431();
            // Price is formatted to two decimals, so 3.456 shows as 3.46.
            oreButton.method_47400(class_7919.method_47407(class_2561.method_43470(ore.name() + "\n§6Price: " + String.format("%.2f", price) + " coins")));
            method_37063(oreButton);
        }

        // Back button — bottom right
        method_37063(
                class_4185.method_46430(class_2561.method_43470("← Back"), btn -> {
                            assert field_22787 != null;
                            field_22787.method_1507(new PawnshopMainScreen(dummyEntity, priceHistory, currentPrices, playerCoins));
                        })
                        .method_46434(this.field_22789 / 2 + 100, this.field_22790 / 2 + 70, 80, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {

    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Panel spans from 100 pixels left of centre to 300 right of it, so the title at width / 2
        // + 100 is centred on the panel.
        int panelX = this.field_22789 / 2 - 100;
        int panelY = this.field_22790 / 2 - 85;
        int panelW = 400;
        int panelH = 170;

        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, BG_COLOR);
        context.method_49601(panelX, panelY, panelW, panelH, 0xFFAAAAAA);

        // Title
        context.method_27534(this.field_22793,
                class_2561.method_43470("§6Select an Ore to Trade"),
                this.field_22789 / 2 + 100, panelY + 10, 0xFFFFFF);

        // Entity on the left side of the panel
        drawEntityOnScreen(context, panelX + 65, panelY + 145, mouseX, mouseY);

        // Widgets render after the panel and entity, whose anchor at panelX + 65 sits left of the
        // grid starting at panelX + 90, and before the icons, so the icons end up above the
        // buttons.
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw item icons on top of the buttons
        OreType[] ores = OreType.values();
        int startX = this.field_22789 / 2 - 10;
        int startY = this.field_22790 / 2 - 55;
        int gap    = 6;

        for (int i = 0; i < ores.length; i++) {
            int col = i % ORE_COLS;
            int row = i / ORE_COLS;
            int bx  = startX + col * (ORE_BTN_SIZE + gap);
            int by  = startY + row * (ORE_BTN_SIZE + gap);

            // The 6-pixel offset centres a 16-pixel item icon in a 28-pixel button: (28 - 16) / 2
            // = 6.
            context.method_51427(new class_1799(ores[i].getItem()), bx + 6, by + 6);
        }
    }

    private void drawEntityOnScreen(class_332 context, int x, int y, int mouseX, int mouseY) {
        if (dummyEntity == null) return;

        float mX = x - mouseX;
        // Offsets are measured from 50 pixels above the anchor; the yaw becomes 180 + mX × 0.15
        // and the head tilt atan(mY / 40) × 0.4.
        float mY = y - 50 - mouseY;

        Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI);
        Quaternionf headRotation = new Quaternionf().rotateX((float) Math.atan(mY / 40.0F) * 0.4F);
        rotation.mul(headRotation);

        // Rotation fields are saved and restored around the draw, so the entity, which is also
        // passed on to the other screens, keeps its own values.
        float headYawSave      = dummyEntity.field_6241;
        float yawSave          = dummyEntity.method_36454();
        float pitchSave        = dummyEntity.method_36455();
        float prevHeadYawSave  = dummyEntity.field_6259;
        float bodyYawSave      = dummyEntity.field_6283;

        dummyEntity.field_6241 = 180f + mX * 0.15f;
        dummyEntity.method_36456(180f + mX * 0.15f);
        dummyEntity.method_36457(-mY * 0.1f);
        dummyEntity.field_6259 = dummyEntity.field_6241;
        dummyEntity.field_6283 = 180f + mX * 0.15f;

        class_490.method_48472(context, x, y, 45f, new Vector3f(0, 0, 0), rotation, headRotation, dummyEntity);

        dummyEntity.field_6241 = headYawSave;
        dummyEntity.method_36456(yawSave);
        dummyEntity.method_36457(pitchSave);
        dummyEntity.field_6259 = prevHeadYawSave;
        dummyEntity.field_6283 = bodyYawSave;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

/*
 * Shows the pawnshop's first menu: a dark panel with a title, a subtitle, a mouse-following
 * pawnshop entity and buttons to sell ores, bet or close. The entity, price maps and coin count
 * given to the constructor are not used for pricing here. They are handed on to
 * OreSelectionScreen, while the betting path builds a new entity and passes only the coin count.
 */
package net.cyriria.tutorialmod.screens;

import java.util.List;
import java.util.Map;

import net.cyriria.tutorialmod.entity.ModEntities;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * The main pawnshop menu.
 * Displays two buttons: "Sell Your Ores Now!", which opens {@link OreSelectionScreen},
 * and "Bets!", which opens {@link BettingMainScreen}.
 */
public class PawnshopMainScreen extends class_437 {

    /**
     * Carried through to OreSelectionScreen, which passes them back when returning here.
     */
    private final Map<String, List<Double>> priceHistory;
    private final Map<String, Double> currentPrices;
    private final long playerCoins;
    private final PawnshopGuyEntity dummyEntity;

    private static final int BG_COLOR      = 0xBB1A1A1A;

    public PawnshopMainScreen(PawnshopGuyEntity dummyEntity, Map<String, List<Double>> priceHistory, Map<String, Double> currentPrices, long playerCoins) {
        super(class_2561.method_43471("screen.tutorialmod.pawnshop_main"));
        this.dummyEntity = dummyEntity;
        this.priceHistory = priceHistory;
        this.currentPrices = currentPrices;
        this.playerCoins = playerCoins;
    }

    @Override
    protected void method_25426() {
        // Buttons are placed relative to the centre; the Close button, 90 wide at centerX + 55,
        // has its centre at centerX + 100, lining up with the two 180-wide buttons that start at
        // centerX + 10.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // "Sell Your Ores Now!" button
        method_37063(
                class_4185.method_46430(class_2561.method_43470("  Sell Your Ores Now!"), btn -> {
                            assert field_22787 != null;
                            // Opens the ore grid with the same entity and data this menu was built
                            // with.
                            field_22787.method_1507(new OreSelectionScreen(dummyEntity, priceHistory, currentPrices, playerCoins));
                        })
                        .method_46434(centerX + 10, centerY - 30, 180, 30)
                        .method_46431()
        );

        // "Bets!" button
        method_37063(
                class_4185.method_46430(class_2561.method_43470("  Bets!"), btn -> {
                            // A new PawnshopGuyEntity is made from ModEntities.PAWNSHOP_GUY and
                            // class_310.method_1551().field_1687 on every click, instead of
                            // reusing dummyEntity; the price maps are not passed to the betting
                            // screen.
                            PawnshopGuyEntity betDummy = new PawnshopGuyEntity(
                                    ModEntities.PAWNSHOP_GUY,
                                    class_310.method_1551().field_1687
                            );
                            assert field_22787 != null;
                            field_22787.method_1507(new BettingMainScreen(betDummy, playerCoins));
                        })
                        .method_46434(centerX + 10, centerY + 5, 180, 30)
                        .method_46431()
        );

        // Close button — bottom right
        method_37063(
                class_4185.method_46430(class_2561.method_43470("Close"), btn -> this.method_25419())
                        .method_46434(centerX + 55, centerY + 50, 90, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {

    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw a dark panel
        int panelX = this.field_22789 / 2 - 100;
        int panelY = this.field_22790 / 2 - 80;
        int panelW = 400;
        int panelH = 175;

        // Panel runs from width / 2 - 100 to width / 2 + 300, so the title and subtitle at width /
        // 2 + 100 are centred on it.
        context.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, BG_COLOR);
        context.method_49601(panelX, panelY, panelW, panelH, 0xFFAAAAAA);

        // Title
        context.method_27534(this.field_22793,
                class_2561.method_43470("§6The Pawnshop Guy"),
                this.field_22789 / 2 + 100, panelY + 10, 0xFFFFFF);

        // Subtitle
        context.method_27534(this.field_22793,
                class_2561.method_43470("§7\"Best prices in the overworld, I guarantee!\""),
                this.field_22789 / 2 + 100, panelY + 25, 0xFFFFFF);

        // Draw the rotating entity
        drawEntityOnScreen(context, panelX + 70, panelY + 150, mouseX, mouseY);

        // Widgets render after the panel and entity, so the buttons sit on top; the entity anchor
        // at panelX + 70 lies left of the buttons, which start at panelX + 110.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void drawEntityOnScreen(class_332 context, int x, int y, int mouseX, int mouseY) {
        if (dummyEntity == null) {
            return;
        }

        float mX = x - mouseX;
        // Offsets from 50 pixels above the anchor drive the turn: the mouse 40 pixels above that
        // point gives mY = 40, a head tilt of atan(1) × 0.4 ≈ 0.31 radians and a pitch of -4.
        float mY = y - 50 - mouseY;

        Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI);
        Quaternionf headRotation = new Quaternionf().rotateX((float) Math.atan(mY / 40.0F) * 0.4F);
        rotation.mul(headRotation);

        // The five rotation values are restored after the draw, so the entity passed on to other
        // screens keeps its own orientation.
        var headYawSave    = dummyEntity.field_6241;
        var yawSave        = dummyEntity.method_36454();
        var pitchSave      = dummyEntity.method_36455();
        var prevHeadYawSave= dummyEntity.field_6259;
        var bodyYawSave    = dummyEntity.field_6283;

        dummyEntity.field_6241 = 180.0F + mX * 0.15f;
        dummyEntity.method_36456(180.0F + mX * 0.15f);
        dummyEntity.method_36457(-mY * 0.1f);
        dummyEntity.field_6259 = dummyEntity.field_6241;
        dummyEntity.field_6283 = 180.0F + mX * 0.15f;

        // Scale 55 draws the figure larger than the 45 used by the ore and betting screens.
        class_490.method_48472(context, x, y, 55, new Vector3f(0, 0, 0), rotation, headRotation, dummyEntity);

        dummyEntity.field_6241     = headYawSave;
        dummyEntity.method_36456(yawSave);
        dummyEntity.method_36457(pitchSave);
        dummyEntity.field_6259 = prevHeadYawSave;
        dummyEntity.field_6283     = bodyYawSave;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

/*
 * Builds and registers two ExtendedScreenHandlerType instances, for the packaging station and
 * potion glass handlers, under "tutorialmod" ids. Each has a factory that turns the sync id, the
 * player inventory and a class_2338 read through class_2338.field_48404 into a handler.
 * Registration runs when the class is initialized, as the static fields are assigned.
 */
package net.cyriria.tutorialmod.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.screen.custom.PackagingStationScreenHandler;
import net.cyriria.tutorialmod.screen.custom.PotionGlassScreenHandler;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    /**
     * The lambda's pos is the extra data that arrives with the opening screen, passed unchanged to
     * the handler constructor.
     */
    public static final class_3917<PackagingStationScreenHandler> PACKAGING_STATION_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("tutorialmod", "packaging_station_screen_handler"),
                    new ExtendedScreenHandlerType<PackagingStationScreenHandler, class_2338>((syncId, inventory, pos) ->
                            new PackagingStationScreenHandler(syncId, inventory, pos), class_2338.field_48404));

    public static final class_3917<PotionGlassScreenHandler> POTION_GLASS_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("tutorialmod", "potion_glass_screen_handler"),
                    new ExtendedScreenHandlerType<PotionGlassScreenHandler, class_2338>((syncId, inventory, pos) ->
                            new PotionGlassScreenHandler(syncId, inventory, pos), class_2338.field_48404));

    /**
     * Only logs, but calling it forces class initialization and so runs both registrations above.
     */
    public static void registerScreenHandlers() {
        TutorialMod.LOGGER.info("Registering Screen Handlers for tutorialmod");
    }
}

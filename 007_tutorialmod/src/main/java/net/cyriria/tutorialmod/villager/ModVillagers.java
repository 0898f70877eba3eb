/*
 * Registers two villager professions, each tied to a point-of-interest type built on one of the
 * mod's blocks, all under the tutorialmod namespace. For each pair, the registry key and the
 * registered point-of-interest type are made from the same id string, so the two strings must stay
 * identical for the profession's key to refer to that block's point of interest.
 */
package net.cyriria.tutorialmod.villager;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModVillagers {
    public static final class_5321<class_4158> DIMAN_POI_KEY = registerPoiKey("diman_poi");
    public static final class_4158 DIMAN_POI = registerPOI("diman_poi", ModBlocks.POTION_GLASS);

    /**
     * Static fields initialise in textual order, so each POI key is already set when its
     * profession is built; both job-site predicates accept only entries whose key matches it.
     */
    public static final class_3852 DIMAN = registerProfession("diman", DIMAN_POI_KEY);

    public static final class_5321<class_4158> TOSHKO_POI_KEY = registerPoiKey("toshko_poi");
    public static final class_4158 TOSHKO_POI = registerPOI("toshko_poi", ModBlocks.PACKAGING_STATION);

    public static final class_3852 TOSHKO = registerProfession("toshko", TOSHKO_POI_KEY);


    private static class_3852 registerProfession(String name, class_5321<class_4158> type) {
        return class_2378.method_10230(class_7923.field_41195, class_2960.method_60655("tutorialmod", name),
                new class_3852(name, entry -> entry.method_40225(type), entry -> entry.method_40225(type),
                        ImmutableSet.of(), ImmutableSet.of(), class_3417.field_20677));
    }

    private static class_4158 registerPOI(String name, class_2248 block) {
        return PointOfInterestHelper.register(class_2960.method_60655("tutorialmod", name), 1, 1, block);
    }

    private static class_5321<class_4158> registerPoiKey(String name) {
        return class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("tutorialmod", name));
    }

    /**
     * Logging is its only work; calling it loads the class, which runs all the static
     * registrations above.
     */
    public static void registerVillagers() {
        TutorialMod.LOGGER.info("Registering Villagers for tutorialmod");
    }
}

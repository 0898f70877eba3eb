package net.cyriria.c00lgui;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.cyriria.c00lgui.datagen.ModBlockTagProvider;
import net.cyriria.c00lgui.datagen.ModItemTagProvider;
import net.cyriria.c00lgui.datagen.ModLootTableProvider;
import net.cyriria.c00lgui.datagen.ModModelProvider;
import net.cyriria.c00lgui.datagen.ModPoiTagProvider;
import net.cyriria.c00lgui.datagen.ModRecipeProvider;

/**
 * Each provider is passed as a constructor reference, so the pack creates it rather than this
 * method; all six write into this one pack.
 */
public class C00lguiModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModPoiTagProvider::new);
	}
}

// Stand-in for Minecraft's ServerLevel: a level of the server, with its saved data storage.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Holds a level's saved-data storage and takes registries and recipes from its server; the game's
 * ServerLevel also runs chunk loading and entity ticking.
 */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File dataFolder) {
        super(dimension, false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataFolder);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public LevelEntityGetter<Entity> getEntities() {
        return () -> new ArrayList<>(entities);
    }

    public LevelEntityGetter<Entity> m_142646_() {
        return getEntities();
    }

    @Override
    public RegistryAccess registryAccess() {
        return server.registryAccess();
    }

    @Override
    public RecipeManager getRecipeManager() {
        return server.getRecipeManager();
    }
}

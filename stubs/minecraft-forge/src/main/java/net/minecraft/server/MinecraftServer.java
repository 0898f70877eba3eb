// Stand-in for Minecraft's MinecraftServer: an overworld, the command tree and a server folder; saves its data on stop.
package net.minecraft.server;

import java.io.File;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
    private final File serverDirectory;
    private final ServerLevel overworld;
    private final Commands commands;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RecipeManager recipeManager = new RecipeManager();

    /** The world is saved in the server folder itself (saved data under data/). */
    public MinecraftServer(File serverDirectory) {
        this.serverDirectory = serverDirectory;
        this.overworld = new ServerLevel(this, Level.OVERWORLD, new File(serverDirectory, "data"));
        this.commands = new Commands();
        registryAccess.add(Registries.TEMPLATE_POOL, new MappedRegistry<>());
    }

    public File getFile(String name) {
        return new File(serverDirectory, name);
    }

    public File m_129971_(String name) {
        return getFile(name);
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public Commands getCommands() {
        return commands;
    }

    public Commands m_129892_() {
        return commands;
    }

    /** The server console: permission 4, no entity. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(null, new Vec3(0, 0, 0), overworld, 4);
    }

    public CommandSourceStack m_129893_() {
        return createCommandSourceStack();
    }

    /** Runs a task on the server thread; the host's only thread is that thread, so at once, as the game does there. */
    public void execute(Runnable task) {
        task.run();
    }

    public void tickServer() {
        overworld.tick();
    }

    /** Writes every level's saved data. */
    public void stopServer() {
        overworld.getDataStorage().save();
    }
}

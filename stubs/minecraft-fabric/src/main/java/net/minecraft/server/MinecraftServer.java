// Stand-in for Minecraft's MinecraftServer (name kept in intermediary): its worlds and players; tasks handed to
// execute run on the server side at the start of the next tick.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1267;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5219;
import net.minecraft.class_5321;

public class MinecraftServer implements Executor {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final List<class_3222> players = new CopyOnWriteArrayList<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_1863 recipeManager = new class_1863();
    private final class_3324 playerManager = new class_3324(this);
    private Path worldDirectory;
    private String levelName;

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** The folder the worlds save to: the one the host names, else a new temporary folder. */
    public Path getWorldDirectory() {
        if (worldDirectory == null) {
            try {
                worldDirectory = Files.createTempDirectory("world");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return worldDirectory;
    }

    public void setWorldDirectory(Path worldDirectory) {
        this.worldDirectory = worldDirectory;
    }

    /** getSaveProperties: a world made by the host takes its folder's name as its level name, unless it was renamed. */
    public class_5219 method_27728() {
        return new class_5219(levelName != null ? levelName : getWorldDirectory().getFileName().toString());
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /** getSavePath: the path inside the world's folder. */
    public Path method_27050(class_5218 path) {
        return getWorldDirectory().resolve(path.getRelativePath());
    }

    /** isHost: whether the player owns this server; a server that no client runs has no host. */
    public boolean method_19466(GameProfile profile) {
        return false;
    }

    /** Writes every world's saved data that changed. */
    public void save() {
        for (class_3218 world : worlds.values()) {
            world.method_17983().method_125();
        }
    }

    public List<class_3222> getPlayers() {
        return players;
    }

    public class_3222 addPlayer(String name, class_3218 world) {
        class_3222 player = new class_3222(this, world, name);
        players.add(player);
        world.method_8649(player);
        return player;
    }

    private class_1267 difficulty = class_1267.field_5802;

    public void method_3776(class_1267 difficulty, boolean forceUpdate) {
        this.difficulty = difficulty;
    }

    public class_1267 getDifficulty() {
        return difficulty;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
        for (class_3218 world : worlds.values()) {
            world.tick();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

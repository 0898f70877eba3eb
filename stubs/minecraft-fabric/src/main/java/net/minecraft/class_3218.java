// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a world of the server; each tick advances its
// time, ticks its entities, loads the chunks around its players and gives each randomly ticking block a
// chance of a random tick. Particles are dropped.
package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private static final int VIEW_DISTANCE = 8;
    private final MinecraftServer server;
    private class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /** Saved data of this world, under data/ in the world folder (other dimensions in dimensions/<ns>/<path>/). */
    public class_26 method_17983() {
        if (persistentStateManager == null) {
            Path folder = server.getWorldDirectory();
            if (!method_27983().equals(field_25179)) {
                class_2960 id = method_27983().method_29177();
                folder = folder.resolve("dimensions").resolve(id.method_12836()).resolve(id.method_12832());
            }
            persistentStateManager = new class_26(folder.resolve("data"), method_30349());
        }
        return persistentStateManager;
    }

    public void setTimeOfDay(long timeOfDay) {
        time = timeOfDay;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        return method_18456().size();
    }

    public void tick() {
        time++;
        for (class_1297 entity : getEntities()) {
            entity.method_5773();
            if (entity instanceof class_1657) {
                for (int dx = -VIEW_DISTANCE; dx <= VIEW_DISTANCE; dx++) {
                    for (int dz = -VIEW_DISTANCE; dz <= VIEW_DISTANCE; dz++) {
                        loadChunk((entity.method_31477() >> 4) + dx, (entity.method_31479() >> 4) + dz);
                    }
                }
            }
        }
        tickBlockEntities();
        for (class_2338 pos : getRandomTickingPositions()) {
            if (method_8409().method_43048(1365) == 0) {
                class_2680 state = method_8320(pos);
                state.method_26204().method_9514(state, this, pos, method_8409());
            }
        }
    }
}

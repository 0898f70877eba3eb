// Stand-in for Minecraft's World (intermediary class_1937): block states by position (air where unset, and outside
// the bottom and top Y), its loaded chunks, time, entities and players; the sounds played are recorded.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_5321.method_29180(new class_2960("dimension")), new class_2960("overworld"));

    public final boolean field_9236;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new ConcurrentHashMap<>();
    private final Set<Long> loadedChunks = ConcurrentHashMap.newKeySet();
    private final Set<class_2338> randomTicking = ConcurrentHashMap.newKeySet();
    private final List<class_1297> entities = new CopyOnWriteArrayList<>();
    public final List<class_3414> playedSounds = new CopyOnWriteArrayList<>();
    private final class_5819 random = class_5819.method_43047();
    protected long time;

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public MinecraftServer method_8503() {
        return null;
    }

    public class_5819 method_8409() {
        return random;
    }

    /**
     * Fixed for every dimension; Minecraft takes the bottom from the dimension type, so the
     * Nether's is 0.
     */
    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 320;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * The flags are ignored: no neighbour updates are sent and the new block's placement hook is
     * not called, both of which Minecraft does.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) {
            return false;
        }
        class_2680 old = method_8320(pos);
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (state.method_26204().hasRandomTicks()) {
            randomTicking.add(pos);
        } else {
            randomTicking.remove(pos);
        }
        if (old.method_26204() != state.method_26204()) {
            old.method_26204().method_9536(old, this, pos, state, false);
            blockEntities.remove(pos);
            blockEntityTickers.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    addBlockEntity(provider, state, blockEntity);
                }
            }
        }
        // True even when the same state was already set; Minecraft returns false when nothing
        // changes.
        return true;
    }

    private final Map<class_2338, class_2586> blockEntities = new ConcurrentHashMap<>();
    private final Map<class_2338, Runnable> blockEntityTickers = new ConcurrentHashMap<>();

    private <T extends class_2586> void addBlockEntity(class_2343 provider, class_2680 state, T blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        blockEntity.method_31662(this);
        blockEntities.put(pos, blockEntity);
        @SuppressWarnings("unchecked")
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) {
            blockEntityTickers.put(pos, () -> ticker.tick(this, pos, method_8320(pos), blockEntity));
        }
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void tickBlockEntities() {
        blockEntityTickers.values().forEach(Runnable::run);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always leaves air and ignores move; Minecraft leaves the position's fluid, such as the
        // water of a waterlogged block.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop && this instanceof class_3218 world) {
            state.method_26204().method_9565(state, world, pos, class_1799.field_8037, true);
        }
        return method_8650(pos, false);
    }

    /**
     * Empty, unlike Minecraft, which updates the six neighbouring blocks.
     */
    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
    }

    public class_1267 method_8407() {
        return method_8503().getDifficulty();
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        // A negative maxDistance is squared into a limit here, while Minecraft reads it as no
        // limit.
        double best = maxDistance * maxDistance;
        for (class_1657 player : method_18456()) {
            double distance = player.method_5858(entity);
            if (distance <= best) {
                best = distance;
                closest = player;
            }
        }
        return closest;
    }

    public Set<class_2338> getRandomTickingPositions() {
        return randomTicking;
    }

    public Map<class_2338, class_2680> getBlockStates() {
        return states;
    }

    public void loadChunk(int chunkX, int chunkZ) {
        loadedChunks.add(chunkKey(chunkX, chunkZ));
    }

    public boolean method_22340(class_2338 pos) {
        return loadedChunks.contains(chunkKey(pos.method_10263() >> 4, pos.method_10260() >> 4));
    }

    private static long chunkKey(int chunkX, int chunkZ) {
        return ((long) chunkX << 32) ^ (chunkZ & 0xffffffffL);
    }

    public long method_8532() {
        return time;
    }

    /** The server's recipes; the client's world is handed the same ones, as the server sends them. */
    public class_1863 method_8433() {
        return method_8503().method_3772();
    }

    public class_5455 method_30349() {
        return class_5455.EMPTY;
    }

    /**
     * Shares one counter with method_8532; Minecraft keeps the time of day apart, so the two can
     * differ.
     */
    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e)).toList();
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }
}

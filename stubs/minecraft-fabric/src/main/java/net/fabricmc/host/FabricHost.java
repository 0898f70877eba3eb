// Host example for the Fabric stand-in: reads every fabric.mod.json on the class path, calls the mods' "main" and
// then "client" entrypoints, starts a server with an overworld and one operator player, ticks it and runs each line
// of standard input as that player's command, printing what the player receives. Tests start it through start().
package net.fabricmc.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.host.mixin.HostClassLoader;
import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_1838;
import net.minecraft.server.MinecraftServer;

public final class FabricHost {
    private static final String[] BOOTSTRAP = {"class_2246", "class_1802", "class_3417", "class_1294", "class_7706"};

    private static final List<String> modIds = new ArrayList<>();
    private static MinecraftServer server;
    private static class_3222 player;
    private static class_310 client;
    private static Path gameDirectory;
    private static int printedChat;
    private static int printedActionBar;

    private FabricHost() {
    }

    /** The loader that game, mod and entrypoint classes are loaded through. */
    public static ClassLoader classLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    /** Loads the mods and starts the server with its player, once. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        bootstrap();
        try {
            gameDirectory = Files.createDirectories(gameDirectory != null ? gameDirectory : Files.createTempDirectory("fabric-host"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        client = new class_310(gameDirectory.toFile());
        loadMods();
        startServer(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)));
    }

    private static void startServer(UUID playerId) {
        server = new class_1132(playerId);
        server.setWorldDirectory(gameDirectory.resolve("saves").resolve("world"));
        player = addPlayer("Player");
        player.setUuid(playerId);
        join(player, true);
        server.tick();
    }

    /** Saves and stops the server, then starts it again on the same world folder and joins the same player. */
    public static void restartServer() {
        server.save();
        startServer(player.method_5667());
    }

    /**
     * Connects the player to the server, JOIN listeners run; withClient joins it as the host's client side, with a
     * client world of the overworld.
     */
    public static void join(class_3222 joining, boolean withClient) {
        if (withClient) {
            client.field_1687 = new class_638(class_1937.field_25179);
            client.field_1687.recipeManager = server.method_3772();
            client.field_1724 = new class_746(client.field_1687, joining);
        }
        class_3244 handler = new class_3244(joining, withClient ? client : null);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler, server);
    }

    public static MinecraftServer server() {
        return server;
    }

    public static class_3218 world() {
        return server.method_30002();
    }

    public static class_3222 player() {
        return player;
    }

    public static class_310 client() {
        return client;
    }

    public static List<String> modIds() {
        return Collections.unmodifiableList(modIds);
    }

    private static void bootstrap() {
        try {
            for (String name : BOOTSTRAP) {
                Class.forName("net.minecraft." + name, true, classLoader());
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void loadMods() {
        List<String> mains = new ArrayList<>();
        List<String> clients = new ArrayList<>();
        try {
            for (URL url : Collections.list(classLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    // Only id and entrypoints are read; "depends" is ignored, so a missing
                    // dependency does not stop loading here, unlike Fabric Loader.
                    modIds.add(mod.get("id").getAsString());
                    JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                    addEntrypoints(entrypoints, "main", mains);
                    addEntrypoints(entrypoints, "client", clients);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        for (String main : mains) {
            invokeEntrypoint(main, "onInitialize");
        }
        for (String client : clients) {
            invokeEntrypoint(client, "onInitializeClient");
        }
    }

    private static void addEntrypoints(JsonObject entrypoints, String kind, List<String> into) {
        if (entrypoints.has(kind)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                // The value is taken as a class name with a no-argument constructor; Fabric Loader
                // also accepts "Class::member" values and language adapters, which fail here.
                into.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
    }

    private static void invokeEntrypoint(String className, String method) {
        try {
            Class<?> type = Class.forName(className, true, classLoader());
            Object entrypoint = type.getDeclaredConstructor().newInstance();
            type.getMethod(method).invoke(entrypoint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Entrypoint " + className + " failed", e);
        }
    }

    /** Adds an operator player to the overworld, standing at 0.5, 64, 0.5, connected to the server with no client. */
    public static class_3222 spawnPlayer(String name) {
        class_3222 added = addPlayer(name);
        join(added, false);
        return added;
    }

    private static class_3222 addPlayer(String name) {
        class_3222 added = server.addPlayer(name, world());
        added.setPermissionLevel(4);
        added.method_5814(0.5, 64, 0.5);
        return added;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** Uses the stack in the player's hand, as a right click in the air does. */
    public static class_1271<class_1799> useItem(class_1657 user, class_1268 hand) {
        // Unlike the game, a held item on cooldown is still used and spectator mode is not
        // checked.
        class_1271<class_1799> result = user.method_5998(hand).method_7909().method_7836(user.method_37908(), user, hand);
        if (result.method_5466() != user.method_5998(hand)) {
            user.method_6122(hand, result.method_5466());
        }
        return result;
    }

    /** Right-clicks a block side: the block reacts first (unless the player sneaks), else the held item. */
    public static class_1269 useItemOn(class_1657 user, class_1268 hand, class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(pos, side);
        class_2680 state = user.method_37908().method_8320(pos);
        if (!user.method_5715()) {
            class_1269 result = state.method_26204().method_9534(state, user.method_37908(), pos, user, hand, hit);
            if (result == class_1269.field_5811) {
                result = state.method_55780(user.method_37908(), user, hit);
            }
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return user.method_5998(hand).method_7909().method_7884(new class_1838(user, hand, hit));
    }

    /** Runs one command line as the player; what it answers goes to the player's chat. */
    public static void runCommand(class_3222 user, String line) {
        String[] args = line.trim().replaceFirst("^/", "").split("\\s+");
        try {
            // Only plain numbers are read: relative "~" coordinates, selectors and the game's
            // target argument are not understood, so "give" names the item first ("give
            // minecraft:stone 5", where the game takes "give @s minecraft:stone 5").
            switch (args[0]) {
                case "give" -> {
                    class_2960 id = new class_2960(args[1]);
                    if (!class_7923.field_41178.method_10250(id)) {
                        throw new IllegalArgumentException("Unknown item " + id);
                    }
                    int count = args.length > 2 ? Integer.parseInt(args[2]) : 1;
                    user.method_31548().method_7394(new class_1799(class_7923.field_41178.method_10223(id), count));
                    user.method_7353(class_2561.method_43470("Gave " + count + " [" + id + "] to " + user.method_5477().getString()), false);
                }
                case "tp" -> {
                    user.method_5859(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
                    user.method_7353(class_2561.method_43470("Teleported to " + user.method_19538()), false);
                }
                case "setblock" -> {
                    fill(user, args[1], args[2], args[3], args[1], args[2], args[3], args[4]);
                }
                case "fill" -> fill(user, args[1], args[2], args[3], args[4], args[5], args[6], args[7]);
                // No range check: the game keeps the hotbar slot within 0 to 8, while any int is
                // stored here.
                case "select" -> user.method_31548().field_7545 = Integer.parseInt(args[1]);
                case "sneak" -> user.method_5660(Boolean.parseBoolean(args[1]));
                case "use" -> useItem(user, args.length > 1 && args[1].equals("offhand") ? class_1268.field_5810 : class_1268.field_5808);
                case "tooltip" -> {
                    List<class_2561> tooltip = new ArrayList<>();
                    class_1799 stack = user.method_6047();
                    // the 1.20 form, then the 1.21 one: an item adds its lines in the form of its version
                    stack.method_7909().method_7851(stack, user.method_37908(), tooltip, () -> false);
                    stack.method_7909().method_7851(stack, new class_1792.class_9635() { }, tooltip, () -> false);
                    tooltip.forEach(line2 -> user.method_7353(line2, false));
                }
                default -> user.method_7353(class_2561.method_43470("Unknown or incomplete command: " + line), false);
            }
        } catch (RuntimeException e) {
            user.method_7353(class_2561.method_43470("Command failed: " + e.getMessage()), false);
        }
    }

    /**
     * Unlike the game's fill, there is no volume limit (32768 blocks there), so the 201 by 201
     * floor that main fills, 40401 blocks, passes.
     */
    private static void fill(class_3222 user, String x1, String y1, String z1, String x2, String y2, String z2, String block) {
        class_2960 id = new class_2960(block);
        if (!class_7923.field_41175.method_10250(id)) {
            throw new IllegalArgumentException("Unknown block " + id);
        }
        class_2680 state = class_7923.field_41175.method_10223(id).method_9564();
        class_2338 from = new class_2338(Integer.parseInt(x1), Integer.parseInt(y1), Integer.parseInt(z1));
        class_2338 to = new class_2338(Integer.parseInt(x2), Integer.parseInt(y2), Integer.parseInt(z2));
        int count = 0;
        for (class_2338 pos : class_2338.method_10097(from, to)) {
            if (user.method_37908().method_8501(pos, state)) {
                count++;
            }
        }
        user.method_7353(class_2561.method_43470("Successfully filled " + count + " block(s)"), false);
    }

    private static void printReceived() {
        List<class_2561> chat = player.chatMessages;
        List<class_2561> actionBar = player.actionBarMessages;
        while (printedChat < chat.size()) {
            System.out.println("[chat] " + chat.get(printedChat++).getString());
        }
        while (printedActionBar < actionBar.size()) {
            System.out.println("[action bar] " + actionBar.get(printedActionBar++).getString());
        }
    }

    /**
     * Starts the mods and a server whose player stands on a stone floor (201 by 201 blocks at Y 63), ticks it 20
     * times a second and runs each input line as the player's command. "wait N" lets N ticks pass.
     */
    public static void main(String[] args) throws Exception {
        if (!(FabricHost.class.getClassLoader() instanceof HostClassLoader)) {
            HostClassLoader.run(FabricHost.class.getName(), "main", (Object) args);
            return;
        }
        gameDirectory = Path.of(args.length > 0 ? args[0] : "run");
        start();
        runCommand(player, "fill -100 63 -100 100 63 100 minecraft:stone");
        System.out.println("Mods loaded: " + modIds + ". Commands: give, tp, setblock, fill, select, sneak, use, tooltip, wait.");
        Thread ticker = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                server.tick();
                printReceived();
                try {
                    // The thread sleeps a fixed 50 ms after each tick, so the rate falls below 20
                    // a second when ticks take time, whereas the game subtracts each tick's own
                    // duration.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Server thread");
        ticker.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            if (line.startsWith("wait")) {
                Thread.sleep(50L * Integer.parseInt(line.substring(4).trim()));
                continue;
            }
            String command = line;
            CompletableFuture<Void> done = new CompletableFuture<>();
            server.execute(() -> {
                runCommand(player, command);
                done.complete(null);
            });
            done.get();
        }
        Thread.sleep(100);
        ticker.interrupt();
        ticker.join();
        printReceived();
        server.save();
    }
}

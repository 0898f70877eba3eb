// The host example for Forge mods (no stand-in): loads the mods as Forge does, starts a server, runs stdin lines as commands.
package net.minecraftforge.host;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class ForgeHost {
    public static final String PLAYER_NAME = "Player";

    /** The mod event bus of each mod id. */
    public static final Map<String, IEventBus> MOD_BUSES = new HashMap<>();

    /** The client's entity renderers, made once the mods registered them. */
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    private static boolean modsLoaded;
    private static File worldDir;
    private static MinecraftServer server;
    private static ServerPlayer player;
    private static Minecraft client;

    private ForgeHost() {
    }

    /** Starts the mods and a server in the folder given (default "run"), then runs stdin lines as commands. */
    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int shown = 0;
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            command(line);
            tick(1);
            for (; shown < player.messages.size(); shown++) System.out.println(player.messages.get(shown).getString());
        }
        stop();
    }

    /** Forge's mod loading, once: constructs each mods.toml root's @Mod classes, registers its subscribers of every Dist. */
    public static void loadMods() {
        if (modsLoaded) return;
        modsLoaded = true;
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                List<Class<?>> classes = scan(url, loader);
                String rootModId = null;
                for (Class<?> c : classes) {
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod == null) continue;
                    if (rootModId == null) rootModId = mod.value();
                    construct(c, mod.value());
                }
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub == null) continue;
                    String modId = sub.modid().isEmpty() ? rootModId : sub.modid();
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(modId) : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Forge's loading stages on the mod buses (the host plays the client too)
        for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) postToModBuses(new RegisterEvent(registry));
        postToModBuses(new EntityAttributeCreationEvent());
        postToModBuses(new FMLCommonSetupEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        postToModBuses(layers);
        postToModBuses(new EntityRenderersEvent.RegisterRenderers());
        RENDERERS.putAll(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers.layers)));
    }

    private static void postToModBuses(Event event) {
        for (IEventBus bus : MOD_BUSES.values()) bus.post(event);
    }

    private static void construct(Class<?> modClass, String modId) {
        IEventBus modBus = new EventBus();
        MOD_BUSES.put(modId, modBus);
        ModLoadingContext context = ModLoadingContext.get();
        context.activeModId = modId;
        context.activeModBus = modBus;
        try {
            try {
                modClass.getConstructor(IEventBus.class).newInstance(modBus);
            } catch (NoSuchMethodException e) {
                modClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e);
        } finally {
            context.activeModId = null;
            context.activeModBus = null;
        }
    }

    /** The classes of the mod file that holds this mods.toml (a folder or a jar), by name. */
    private static List<Class<?>> scan(URL modsToml, ClassLoader loader) throws IOException {
        List<String> names = new ArrayList<>();
        if (modsToml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                for (JarEntry e : Collections.list(jar.entries())) names.add(e.getName());
            }
        } else {
            Path root;
            try {
                root = Paths.get(modsToml.toURI()).getParent().getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        Collections.sort(names);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || name.endsWith("-info.class")) continue;
            try {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            } catch (ReflectiveOperationException | LinkageError e) {
                // a class that cannot load here (e.g. it needs another side) is no subscriber of this host
            }
        }
        return classes;
    }

    /** Loads the mods (once), then starts a server in the world folder with one operator player at 0.5 64 0.5. */
    public static MinecraftServer start(File world) {
        loadMods();
        worldDir = world;
        world.mkdirs();
        for (ModConfig config : ModLoadingContext.get().configs) {
            if (config.getType() == ModConfig.Type.SERVER) {
                config.getSpec().load(new File(world, "serverconfig/" + config.getFileName()));
            }
        }
        server = new MinecraftServer(world);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        // the trade lists of each profession, by villager level 1 to 5, as VillagerTradesEvent leaves them
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.TRADES.put(profession, trades);
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8));
        player = new ServerPlayer(server, server.overworld(), uuid, PLAYER_NAME);
        player.permissionLevel = 4;
        player.setPos(0.5, 64, 0.5);
        server.overworld().addFreshEntity(player);
        if (client != null) client.join(player);
        return server;
    }

    /** Saves the server's data and stops it. */
    public static void stop() {
        if (client != null) client.join(null);
        server.stopServer();
        ServerLifecycleHooks.handleServerStopped(server);
        server = null;
        player = null;
    }

    /** Stops the server and starts it again on the same world. */
    public static MinecraftServer restart() {
        stop();
        return start(worldDir);
    }

    public static MinecraftServer server() {
        return server;
    }

    public static ServerLevel level() {
        return server.overworld();
    }

    public static ServerPlayer player() {
        return player;
    }

    /** The player's client, made once: the mods register their key mappings, then it joins the player. */
    public static Minecraft client() {
        if (client == null) {
            client = new Minecraft(new Window(854, 480));
            postToModBuses(new RegisterKeyMappingsEvent(client.keyMappings));
            if (player != null) client.join(player);
        }
        return client;
    }

    /** Ticks the server; before each tick the client's packets reach it. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            if (client != null) client.tick();
            server.tickServer();
        }
    }

    /** Runs a command typed by the player (with or without the slash); returns its result, 0 on failure. */
    public static int command(String line) {
        return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
    }

    /** The player places a block: it is set, then BlockEvent.EntityPlaceEvent is posted; canceling undoes it. */
    public static boolean placeBlock(BlockPos pos, BlockState state) {
        ServerLevel level = level();
        BlockState old = level.getBlockState(pos);
        level.setBlock(pos, state, 3);
        if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player))) return true;
        level.setBlock(pos, old, 3);
        return false;
    }

    /** The player right-clicks a block with the main hand: PlayerInteractEvent.RightClickBlock is posted. */
    public static boolean rightClickBlock(BlockPos pos) {
        Vec3 hit = new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(
                player, InteractionHand.MAIN_HAND, pos, new BlockHitResult(hit, Direction.UP, pos, false)));
    }

    /** The texts of every message the player has received. */
    public static List<String> messages() {
        List<String> texts = new ArrayList<>();
        for (Component c : player.messages) texts.add(c.getString());
        return texts;
    }
}

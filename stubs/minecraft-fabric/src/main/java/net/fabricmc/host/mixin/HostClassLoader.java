// FabricHost's class loader: loads the game stand-in, the mods and what runs inside the host through sponge-mixin's
// transformer, so the mixins of the configs that each fabric.mod.json names are applied; libraries come from the parent.
package net.fabricmc.host.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class HostClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "net.fabricmc.host.mixin."};
    private static IMixinTransformer transformer;
    private static HostClassLoader current;

    private HostClassLoader() {
        super("FabricHost", HostClassLoader.class.getClassLoader());
    }

    /** Starts sponge-mixin once, on the client side, with the mixin configs named by the fabric.mod.json files. */
    private static synchronized IMixinTransformer transformer() throws IOException {
        if (transformer == null) {
            MixinBootstrap.init();
            // The side is always CLIENT here, unlike Fabric Loader, which sets the mixin side from
            // the client or server environment it was launched in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Enumeration<URL> mods = HostClassLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonArray configs = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("mixins");
                    if (configs == null) continue;
                    for (JsonElement config : configs) {
                        // An object entry's "environment" key is ignored and its "config" is
                        // always added, unlike Fabric Loader, which adds such a config only in the
                        // environment the entry names.
                        Mixins.addConfiguration(config.isJsonObject()
                                ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                    }
                }
            }
            transformer = ((HostMixinService) MixinService.getService()).startDefaultPhase();
        }
        return transformer;
    }

    static HostClassLoader current() {
        return current;
    }

    static byte[] readClass(String name) throws IOException {
        try (InputStream in = HostClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try {
                    bytes = readClass(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    /**
     * Runs the public static method of className with args inside a new host class loader, so each run starts a fresh
     * game with the mixins applied. Used by FabricHost.main and by tests whose code touches game or mod classes.
     */
    public static Object run(String className, String methodName, Object... args) throws Exception {
        transformer();
        HostClassLoader loader = current = new HostClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            for (Method method : loader.loadClass(className).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(className + "." + methodName);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error error) throw error;
            throw (Exception) e.getCause();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}

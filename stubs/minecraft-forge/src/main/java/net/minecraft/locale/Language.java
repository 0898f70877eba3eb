// Stand-in for Minecraft's Language: the en_us translations of every mod on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try {
                for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                    Matcher m = MOD_ID.matcher(read(toml));
                    while (m.find()) {
                        for (URL lang : Collections.list(loader.getResources("assets/" + m.group(1) + "/lang/en_us.json"))) {
                            // Values are kept as written, where the game's Language turns %d and
                            // %f codes into %s while loading.
                            JsonParser.parseString(read(lang)).getAsJsonObject().entrySet()
                                    .forEach(e -> instance.entries.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}

// Stand-in for Forge's ForgeConfigSpec: values defined under TOML sections, read from a plain TOML file.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    @Override
    public void load(File file) {
        Map<String, String> raw = new HashMap<>();
        if (file.isFile()) {
            try {
                String table = "";
                for (String line : Files.readAllLines(file.toPath())) {
                    line = line.strip();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    if (line.startsWith("[")) {
                        table = line.substring(1, line.indexOf(']')).strip() + ".";
                    } else if (line.indexOf('=') > 0) {
                        int eq = line.indexOf('=');
                        raw.put(table + line.substring(0, eq).strip(), line.substring(eq + 1).strip());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (ConfigValue<?> v : values) v.load(raw.get(v.path));
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            BooleanValue v = new BooleanValue(String.join(".", key), defaultValue);
            values.add(v);
            return v;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final String path;
        private final T defaultValue;
        private final Function<String, T> parser;
        private T value;

        ConfigValue(String path, T defaultValue, Function<String, T> parser) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.parser = parser;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            return value;
        }

        void load(String raw) {
            value = raw == null ? defaultValue : parser.apply(raw);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue, Boolean::parseBoolean);
        }
    }
}

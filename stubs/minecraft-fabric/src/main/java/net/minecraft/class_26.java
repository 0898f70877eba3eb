// Stand-in for Minecraft's PersistentStateManager (intermediary class_26): a world's saved data, one NBT file per id
// under the world's data folder, read on first use and written on save when dirty.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Path directory;
    private final class_7225.class_7874 registries;

    public class_26(Path directory, class_7225.class_7874 registries) {
        this.directory = directory;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        T state = (T) loaded.get(id);
        if (state == null) {
            class_2487 saved = read(id);
            state = saved != null
                    ? type.deserializer().apply(saved.method_10562("data"), registries)
                    : type.constructor().get();
            loaded.put(id, state);
        }
        return state;
    }

    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.isDirty()) return;
            class_2487 root = new class_2487();
            root.method_10566("data", state.method_75(new class_2487(), registries));
            try {
                Files.createDirectories(directory);
                // Writes the root uncompressed and without a DataVersion entry; Minecraft gzips
                // these files and stamps the data version.
                class_2507.method_10630(root, directory.resolve(id + ".dat"));
            } catch (IOException e) {
                throw new UncheckedIOException("Could not save data " + id, e);
            }
            state.setDirty(false);
        });
    }

    private class_2487 read(String id) {
        try {
            return class_2507.method_10633(directory.resolve(id + ".dat"));
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read data " + id, e);
        }
    }
}

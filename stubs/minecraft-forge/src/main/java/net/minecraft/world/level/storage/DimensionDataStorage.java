// Stand-in for Minecraft's DimensionDataStorage: saved data by name, read from and written to <name>.dat in a folder.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            File file = new File(dataFolder, name + ".dat");
            try {
                // Reads the tag as stored, with no data fixing, and turns a read error into an
                // exception; Minecraft upgrades old data and logs a failed load.
                data = file.isFile() ? load.apply(NbtIo.readCompressed(file).m_128469_("data")) : create.get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            cache.put(name, data);
        }
        return (T) data;
    }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return computeIfAbsent(load, create, name);
    }

    public void save() {
        dataFolder.mkdirs();
        cache.forEach((name, data) -> data.save(new File(dataFolder, name + ".dat")));
    }
}

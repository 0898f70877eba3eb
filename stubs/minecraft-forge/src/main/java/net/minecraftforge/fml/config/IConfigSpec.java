// Stand-in for Forge's IConfigSpec: a config spec the host loads from its file.
package net.minecraftforge.fml.config;

import java.io.File;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    /** Sets every value from the file, or to its default where the file or the key is absent. */
    void load(File file);
}

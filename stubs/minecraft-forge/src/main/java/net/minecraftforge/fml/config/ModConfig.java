// Stand-in for Forge's ModConfig: one registered config file of a mod.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Only SERVER exists here, while Forge also has COMMON and CLIENT.
     */
    public enum Type {
        SERVER
    }

    private final Type type;
    private final IConfigSpec<?> spec;
    private final String fileName;
    private final String modId;

    public ModConfig(Type type, IConfigSpec<?> spec, String fileName, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public IConfigSpec<?> getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

    public String getModId() {
        return modId;
    }
}

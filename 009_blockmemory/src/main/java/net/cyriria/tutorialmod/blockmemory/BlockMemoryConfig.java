/*
 * Declares three server booleans under a "blockmemory" section, all true by default: show UUIDs,
 * log inspections, and gate the display of notes. SPEC is built once in the static block, and
 * Events reads each value through get().
 */
package net.cyriria.tutorialmod.blockmemory;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class BlockMemoryConfig {

    public static final ForgeConfigSpec SPEC;
    public static ForgeConfigSpec.BooleanValue SHOW_UUID;
    public static ForgeConfigSpec.BooleanValue LOG_INSPECTIONS;
    public static ForgeConfigSpec.BooleanValue ENABLE_NOTES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("blockmemory");

        SHOW_UUID = builder
                .comment("Show player UUIDs when inspecting blocks (sneak)")
                .define("show_uuid", true);

        LOG_INSPECTIONS = builder
                .comment("Log block inspections to server console")
                .define("log_inspections", true);

        ENABLE_NOTES = builder
                .comment("Allow admins to attach notes to blocks")
                .define("enable_notes", true);

        builder.pop();

        SPEC = builder.build();
    }

    /**
     * Registers SPEC as a SERVER config under the file name blockmemory-server.toml;
     * BlockMemoryMod calls this from its constructor.
     */
    public static void register() {
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.SERVER,
                SPEC,
                "blockmemory-server.toml"
        );
    }
}

/*
 * Entry point for the mod. The constructor registers an Events instance on the Forge event bus,
 * adds a listener that hands the command dispatcher to BlockMemoryCommand.register, and registers
 * the server config.
 */
package net.cyriria.tutorialmod.blockmemory;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("blockmemory")
public class BlockMemoryMod {
    public static final String MOD_ID = "blockmemory";

    public BlockMemoryMod() {
        MinecraftForge.EVENT_BUS.register(new Events());

        // Register commands via Forge event
        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);

        // Register config
        BlockMemoryConfig.register();
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        BlockMemoryCommand.register(event.getDispatcher());
    }
}

// Stand-in for Minecraft's Bootstrap: registers the vanilla blocks and items before the mods load.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean done;

    public static void bootStrap() {
        if (done) return;
        done = true;
        if (Blocks.AIR == null || Items.AIR == null) throw new IllegalStateException("vanilla registries not ready");
    }
}

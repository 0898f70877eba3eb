/*
 * Listens for blocks placed by entities on the server and, only while BlockMemoryCommandTracker
 * reports an active command, passes the level and position on for recording. Client-side levels
 * are ignored.
 */
package net.cyriria.tutorialmod.blockmemory;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockMemoryBlockEvents {

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {

        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (BlockMemoryCommandTracker.isCommandActive()) {
            BlockMemoryCommandTracker.recordCommandBlock(level, event.getPos());
        }
    }
}

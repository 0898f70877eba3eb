// Stand-in for Minecraft's LocalPlayer: the server's own player object, seen by the client in the same process.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    private final Player serverPlayer;

    public LocalPlayer(Player serverPlayer) {
        super(serverPlayer.level(), serverPlayer.getUUID(), serverPlayer.getName().getString());
        this.serverPlayer = serverPlayer;
    }

    @Override
    public Inventory getInventory() { return serverPlayer.getInventory(); }

    @Override
    public Vec3 position() { return serverPlayer.position(); }

    @Override
    public BlockPos blockPosition() { return serverPlayer.blockPosition(); }

    /**
     * Closes the server player's menu directly; Minecraft sends a close packet to the server.
     */
    @Override
    public void closeContainer() { serverPlayer.closeContainer(); }
}

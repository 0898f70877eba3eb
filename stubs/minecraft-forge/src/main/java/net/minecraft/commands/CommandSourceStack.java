// Stand-in for Minecraft's CommandSourceStack: who runs a command (a player or the server), where, with what permission.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.logging.LogUtils;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.slf4j.Logger;

public class CommandSourceStack {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final Entity entity;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permissionLevel;

    /** entity is null for the server console. */
    public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel) {
        this.entity = entity;
        this.position = position;
        this.level = level;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public boolean m_6761_(int level) {
        return hasPermission(level);
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException(new LiteralMessage("A player is required to run this command here"));
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        return getPlayerOrException();
    }

    public ServerLevel getLevel() {
        return level;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Vec3 getPosition() {
        return position;
    }

    public Vec3 m_81371_() {
        return position;
    }

    /** A player receives the message in chat; the console logs it. */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        // Ignores broadcastToAdmins; Minecraft then also reports the message to other operators
        // and the server log.
        if (entity != null) entity.sendSystemMessage(message.get());
        else LOGGER.info(message.get().getString());
    }

    public void sendFailure(Component message) {
        if (entity != null) entity.sendSystemMessage(Component.literal("").append(message).withStyle(ChatFormatting.RED));
        else LOGGER.warn(message.getString());
    }

    public void m_81352_(Component message) {
        sendFailure(message);
    }
}

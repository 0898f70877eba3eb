// Stand-in for Minecraft's Commands: the server's command tree (with vanilla /fill), and running typed commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.logging.LogUtils;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.slf4j.Logger;

public class Commands {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Registers the vanilla commands, then lets the mods register theirs. */
    public Commands() {
        // Only /fill is registered here; Minecraft's Commands registers the whole vanilla command
        // set before mods add theirs.
        dispatcher.register(literal("fill").requires(s -> s.hasPermission(2))
                .then(argument("from", BlockPosArgument.blockPos())
                        .then(argument("to", BlockPosArgument.blockPos())
                                .then(argument("block", Commands::block).executes(Commands::fill)))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** The block argument: the rest of the line, whose first word must name a block. */
    private static Block block(StringReader reader) throws CommandSyntaxException {
        // Only the first word is kept, as a plain block id, and the rest of the line is swallowed;
        // Minecraft's block-state argument also takes properties and NBT, and leaves room for the
        // fill modes that follow it.
        String id = StringArgumentType.greedyString().parse(reader).split(" ")[0];
        Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation(id));
        if (block == null) throw new CommandSyntaxException(new LiteralMessage("Unknown block type '" + id + "'"));
        return block;
    }

    /** /fill from to block: sets every block of the box. */
    private static int fill(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Block block = ctx.getArgument("block", Block.class);
        BlockPos a = BlockPosArgument.getLoadedBlockPos(ctx, "from");
        BlockPos b = BlockPosArgument.getLoadedBlockPos(ctx, "to");
        int count = 0;
        // No volume limit is checked, unlike vanilla /fill, which refuses areas over its block
        // limit.
        for (int x = Math.min(a.getX(), b.getX()); x <= Math.max(a.getX(), b.getX()); x++) {
            for (int y = Math.min(a.getY(), b.getY()); y <= Math.max(a.getY(), b.getY()); y++) {
                for (int z = Math.min(a.getZ(), b.getZ()); z <= Math.max(a.getZ(), b.getZ()); z++) {
                    ctx.getSource().getLevel().setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 2);
                    count++;
                }
            }
        }
        int filled = count;
        ctx.getSource().sendSuccess(() -> Component.literal("Successfully filled " + filled + " block(s)"), true);
        return filled;
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /** Runs a typed command (a leading slash is dropped); every failure goes to the source, and gives 0. */
    public int performPrefixedCommand(CommandSourceStack source, String command) {
        return performCommand(dispatcher.parse(command.startsWith("/") ? command.substring(1) : command, source), command);
    }

    public int m_230957_(CommandSourceStack source, String command) {
        return performPrefixedCommand(source, command);
    }

    /** Posts Forge's CommandEvent first; a canceled event stops the command. */
    public int performCommand(ParseResults<CommandSourceStack> parse, String command) {
        CommandSourceStack source = parse.getContext().getSource();
        try {
            CommandEvent event = new CommandEvent(parse);
            if (MinecraftForge.EVENT_BUS.post(event)) return 0;
            return dispatcher.execute(event.getParseResults());
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        } catch (Exception e) {
            LOGGER.error("Command exception: {}", command, e);
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }
}

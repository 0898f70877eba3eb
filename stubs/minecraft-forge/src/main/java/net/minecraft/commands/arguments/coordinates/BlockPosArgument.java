// Stand-in for Minecraft's BlockPosArgument: three coordinates, each absolute or ~relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<String[]> {
    public static BlockPosArgument blockPos() {
        return new BlockPosArgument();
    }

    @Override
    public String[] parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String[] coords = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && reader.canRead()) reader.skip();
            coords[i] = reader.readUnquotedString();
            if (!coords[i].matches("~?-?\\d*") || coords[i].isEmpty() || coords[i].equals("-")) {
                reader.setCursor(start);
                throw new CommandSyntaxException(new LiteralMessage("Incomplete (expected 3 coordinates)"));
            }
        }
        return coords;
    }

    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) {
        String[] c = context.getArgument(name, String[].class);
        BlockPos base = BlockPos.containing(context.getSource().getPosition());
        return new BlockPos(coord(c[0], base.getX()), coord(c[1], base.getY()), coord(c[2], base.getZ()));
    }

    private static int coord(String s, int base) {
        if (!s.startsWith("~")) return Integer.parseInt(s);
        return s.length() == 1 ? base : base + Integer.parseInt(s.substring(1));
    }
}

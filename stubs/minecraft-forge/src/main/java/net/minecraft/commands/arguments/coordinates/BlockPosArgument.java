// Stand-in for Minecraft's BlockPosArgument: three coordinates, each absolute or ~relative (decimals allowed) to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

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
            // Local ^ coordinates fail here, though Minecraft accepts them.
            if (!coords[i].matches("~(-?(\\d+|\\d*\\.\\d+))?|-?\\d+")) {
                reader.setCursor(start);
                throw new CommandSyntaxException(new LiteralMessage("Incomplete (expected 3 coordinates)"));
            }
        }
        return coords;
    }

    /**
     * There is no check that the position is loaded or inside the world, unlike Minecraft.
     */
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) {
        String[] c = context.getArgument(name, String[].class);
        Vec3 base = context.getSource().getPosition();
        return BlockPos.containing(coord(c[0], base.x), coord(c[1], base.y), coord(c[2], base.z));
    }

    private static double coord(String s, double base) {
        if (!s.startsWith("~")) return Integer.parseInt(s);
        return s.length() == 1 ? base : base + Double.parseDouble(s.substring(1));
    }
}

/*
 * Implements a charge-limited teleport item whose mode (0 to 3) and charges live in the stack's
 * NBT. When method_5715 is true, using it only cycles the mode; otherwise a use needs at least one
 * charge, no cooldown on method_7357 and no teleport already running for that player. The target
 * is then a random surface spot, the nearest open two-block gap above or below, or the saved
 * return position. startTeleportProgress shows a progress bar from a background thread, queuing
 * each world action on method_8503(), then moves the player, starts the cooldown and clears the
 * in-progress flag. method_7888 seeds the NBT and regains charges, and method_7851 builds the
 * tooltip from the same keys.
 */
package net.cyriria.c00lgui.item.custom;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import net.cyriria.c00lgui.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class c00lgui extends class_1792 {
    /**
     * Normal mode picks X and Z offsets in the inclusive range -100 to 100 around the player.
     */
    private static final int TELEPORT_RADIUS = 100;
    /**
     * Count of progress steps: the loop runs progress 0 through 128, so 129 sleeps of 50 ms, about
     * 6.45 seconds of wall-clock time rather than counted game ticks.
     */
    private static final int DELAY_TICKS = 128;
    /**
     * Applied through method_7906 only once the teleport completes, not when it is triggered.
     */
    private static final int COOLDOWN_TICKS = 600;
    /**
     * Charges seeded by method_7888, the cap for regaining them, and the denominator shown in the
     * tooltip.
     */
    private static final int MAX_CHARGES = 5;
    /**
     * Minimum gap in method_8510 values between two regained charges; at most one charge is added
     * per check, however long the gap.
     */
    private static final int CHARGE_REGEN_TICKS = 1200;
    /**
     * TELEPORTING_PLAYERS is keyed weakly by player, so an entry goes away once that player object
     * is collected. RETURN_POSITIONS is keyed by player id, so the client's tooltip finds what the
     * server stored. Both are synchronized: in single player the client thread reads them while the
     * server thread writes.
     */
    private static final Map<class_1657, Boolean> TELEPORTING_PLAYERS = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * An entry is written by each normal, Up or Down start and removed only when an inverse
     * teleport starts.
     */
    private static final Map<UUID, class_243> RETURN_POSITIONS = Collections.synchronizedMap(new HashMap<>());

    /**
     * Each progress array has one element, so the index computed in the progress loop is always 0.
     */
    private static final class_2561[] TELEPORT_PROGRESS_MESSAGES = {
            class_2561.method_43470("Initiating Teleport..."),
    };

    private static final class_2561[] INVERSE_TELEPORT_PROGRESS_MESSAGES = {
            class_2561.method_43470("Initiating Inverse Teleport"),
    };

    private static final class_2561[] UP_PROGRESS_MESSAGES = {
            class_2561.method_43470("Teleporting"),
    };

    private static final class_2561[] DOWN_PROGRESS_MESSAGES = {
            class_2561.method_43470("Teleporting"),
    };

    private static final class_2561[] POST_TELEPORT_MESSAGES = {
        class_2561.method_43470("Go my son, haxx them all"),
        class_2561.method_43470("May the best haxxer win"),
        class_2561.method_43470("Have fun haxxing!"),
        class_2561.method_43470("MAKE 7n7 PROUD"),
        class_2561.method_43470("Avenge your fallen comrades")
    };

    private static final class_2561[] POST_INVERSE_TELEPORT_MESSAGES = {
        class_2561.method_43470("Back where it all began"),
        class_2561.method_43470("I would rather you NOT die"),
        class_2561.method_43470("They wont expect this (probably)"),
        class_2561.method_43470("lurk in the shadows"),
        class_2561.method_43470("Ambush them"),
        class_2561.method_43470("hi")
    };

    private static final class_2561[] POST_UP_MESSAGES = {
        class_2561.method_43470("Look down upon them."),
        class_2561.method_43470("The air feels thinner up here."),
        class_2561.method_43470("This would make for a nice elevator"),
        class_2561.method_43470("Have a nice day!")
    };

    private static final class_2561[] POST_Y_AXIS_REMOVE_MESSAGES = {
        class_2561.method_43470("Say bye to the sun"),
        class_2561.method_43470("How do you break bedrock from below it? asking for a friend"),
        class_2561.method_43470("Have a nice day!"),
        class_2561.method_43470("Don't dig straight down, bad things will happen")
    };

    /**
     * These values are what "TeleportMode" stores; cycling with % 4 relies on them being exactly 0
     * to 3.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_INVERSE = 1;
    private static final int UP = 2;
    private static final int DOWN = 3;


    public c00lgui(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_2487 nbt = stack.method_7948();
        int charges = nbt.method_10550("Charges");
        // A stack without "TeleportMode" yet acts as MODE_NORMAL.
        int mode = nbt.method_10545("TeleportMode") ? nbt.method_10550("TeleportMode") : MODE_NORMAL;

        if (player.method_5715()) {
            if (!world.field_9236) {
                // Example: DOWN (3) becomes (3 + 1) % 4 = 0, Normal. Any other stored value also
                // shows as "Normal" through the default branch.
                mode = (mode + 1) % 4; // 4 modes
                nbt.method_10569("TeleportMode", mode);
                String modeName = switch(mode) {
                    case MODE_INVERSE -> "Inverse";
                    case UP -> "Up";
                    case DOWN -> "Down";
                    default -> "Normal";
                };
                player.method_7353(class_2561.method_43470("Now using " + modeName), true);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15015.comp_349(), class_3419.field_15248, 1.0F, 1.0F);
            }
            // Mode cycling spends no charge and ignores cooldown; the NBT changes only where
            // field_9236 is false.
            return class_1271.method_22427(stack);
        } else if (charges > 0 && !player.method_7357().method_7904(this) && !TELEPORTING_PLAYERS.getOrDefault(player, false)) {
            // The class_3218 cast is needed because startTeleportProgress queues its work through
            // that type's method_8503().
            if (!world.field_9236 && world instanceof class_3218) {
                // The return position is removed before starting, so a second inverse use fails
                // until a non-inverse teleport stores a new one.
                if (mode == MODE_INVERSE) {
                    class_243 returnPos = RETURN_POSITIONS.get(player.method_5667());
                    if (returnPos != null) {
                        TELEPORTING_PLAYERS.put(player, true);
                        RETURN_POSITIONS.remove(player.method_5667());
                        nbt.method_10569("Charges", charges - 1);
                        startTeleportProgress((class_3218) world, player, returnPos, stack, true, mode);
                        return class_1271.method_22427(stack);
                    } else {
                        player.method_7353(class_2561.method_43470("Teleport failed :("), true);
                        return class_1271.method_22431(stack);
                    }
                } else if (mode == UP || mode == DOWN) {
                    // offset starts at 2 and runs to 100, so 99 candidates. Example: from Y 64, Up
                    // first tests feet 66 and head 67; Down first tests feet 62 and head 63.
                    int direction = mode == UP ? 1 : -1;
                    int startY = (int) player.method_23318();
                    int maxDistance = 100;

                    for (int offset = 2; offset <= maxDistance; offset++) {
                        int y = startY + (offset * direction);
                        class_2338 feet = new class_2338(player.method_31477(), y, player.method_31479());
                        class_2338 head = feet.method_10084();

                        // Check if we have two air blocks vertically
                        if (world.method_22340(feet) &&
                                world.method_8320(feet).method_26215() &&
                                world.method_8320(head).method_26215()) {

                                // Centres the player on the block in X and Z, with feet at the
                                // block's bottom.
                                class_243 teleportPos = new class_243(
                                    feet.method_10263() + 0.5,
                                    feet.method_10264(),
                                    feet.method_10260() + 0.5
                            );
                            TELEPORTING_PLAYERS.put(player, true);
                            // The stored return point is where the player stands when using the
                            // item, not where they are after the delay.
                            RETURN_POSITIONS.put(player.method_5667(), player.method_19538());
                            nbt.method_10569("Charges", charges - 1);
                            startTeleportProgress((class_3218) world, player, teleportPos, stack, false, mode);
                            return class_1271.method_22427(stack);
                        }
                    }
                    // Reached when none of the 99 candidates fit: no charge is spent and no flag
                    // is set.
                    player.method_7353(class_2561.method_43470("No open space detected below you"), true);
                    return class_1271.method_22431(stack);
                } else {
                    // Random teleport within TELEPORT_RADIUS, up to 10 attempts
                    Random random = new Random();
                    class_2338 playerPos = player.method_24515();
                    for (int i = 0; i < 10; i++) {
                        // nextInt(201) yields 0 to 200; subtracting 100 gives -100 to 100.
                        int offsetX = random.nextInt(TELEPORT_RADIUS * 2 + 1) - TELEPORT_RADIUS;
                        int offsetZ = random.nextInt(TELEPORT_RADIUS * 2 + 1) - TELEPORT_RADIUS;
                        int x = playerPos.method_10263() + offsetX;
                        int z = playerPos.method_10260() + offsetZ;

                        // Scans from method_31600() - 1 down to just above method_31607() and
                        // stops at the first non-air block with air directly above. Only one air
                        // block is required here, unlike Up and Down. A column with no such block
                        // moves on to the next of the 10 tries.
                        for (int y = world.method_31600() - 1; y > world.method_31607(); y--) {
                            class_2338 pos = new class_2338(x, y, z);
                            if (!world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215()) {
                                // The player lands standing on top of the found block, at y + 1.
                                class_243 teleportPos = new class_243(x + 0.5, y + 1, z + 0.5);
                                TELEPORTING_PLAYERS.put(player, true);
                                RETURN_POSITIONS.put(player.method_5667(), player.method_19538());
                                nbt.method_10569("Charges", charges - 1);
                                startTeleportProgress((class_3218) world, player, teleportPos, stack, false, mode);
                                return class_1271.method_22427(stack);
                            }
                        }
                    }
                    // After 10 failed columns no charge is spent, yet the method still returns
                    // method_22427.
                    player.method_7353(class_2561.method_43470("You CAN'T go there"), true);
                }
            }
            // Also returned on the side where field_9236 is true, which does nothing here, since
            // only the other side teleports.
            return class_1271.method_22427(stack);
        } else {
            // Message and sound only where field_9236 is false.
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43470("Cannot teleport, c00ling down"), true);
                world.method_8396(null, player.method_24515(), class_3417.field_15081,
                        class_3419.field_15248, 1.0F, 0.5F);
            }
        }
        return class_1271.method_22431(stack);
    }

    /**
     * The caller has already set TELEPORTING_PLAYERS, spent a charge and updated RETURN_POSITIONS;
     * this method sets the cooldown and clears the flag, and only if the player is alive at the
     * end.
     */
    private void startTeleportProgress(class_3218 world, class_1657 player, class_243 target, class_1799 stack, boolean isInverse, int currentMode) {
        final int totalTicks = DELAY_TICKS;

        player.method_6092(new class_1293(class_1294.field_5909, 176,
                5, false, true));

        class_3414 clickSound = class_3417.field_15015.comp_349();
        class_2338 pos = player.method_24515();
        // Both start sounds play at the starting position.
        world.method_8396(null, pos, clickSound, class_3419.field_15248, 1.0F, 1.0F);
        world.method_8396(null, pos, ModSounds.C00LGUITPSOUND, class_3419.field_15248, 1.0F, 1.0F);

        final class_2561[] progressMessages;
        final class_2561[] postMessages;

        // isInverse is true only for MODE_INVERSE, so this branch matches the mode.
        if (isInverse) {
            progressMessages = INVERSE_TELEPORT_PROGRESS_MESSAGES;
            postMessages = POST_INVERSE_TELEPORT_MESSAGES;
        } else if (currentMode == UP) {
            progressMessages = UP_PROGRESS_MESSAGES;
            postMessages = POST_UP_MESSAGES;
        } else if (currentMode == DOWN) {
            progressMessages = DOWN_PROGRESS_MESSAGES;
            postMessages = POST_Y_AXIS_REMOVE_MESSAGES;
        } else {
            progressMessages = TELEPORT_PROGRESS_MESSAGES;
            postMessages = POST_TELEPORT_MESSAGES;
        }

        // Each use starts a new thread that only sleeps and enqueues; all world and player access
        // happens inside tasks passed to method_8503().execute.
        new Thread(() -> {
            try {
                // The inclusive bound makes the last update progress 128, a full bar.
                for (int i = 0; i <= totalTicks; i++) {
                    final int progress = i;
                    world.method_8503().execute(() -> {
                        // Steps where method_5805 is false are skipped, but the loop keeps running
                        // to the end.
                        if (player.method_5805()) {
                            world.method_14199(class_2398.field_11214,
                                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                                    10, 0.5, 0.5, 0.5, 0.1);

                            int barLength = 20;
                            // Example: progress 64 gives 64 / 128 × 20 = 10 filled cells; 128
                            // gives all 20.
                            int filled = (int) ((progress / (float) totalTicks) * barLength);
                            StringBuilder bar = new StringBuilder();
                            for (int j = 0; j < barLength; j++) {
                                bar.append(j < filled ? "█" : "░");
                            }

                            // 128 / 1 = 128, and progress / 128 is 0 or 1, so % 1 gives 0. An
                            // array longer than 128 would make the divisor 0 and throw.
                            int msgIndex = (progress / (totalTicks / progressMessages.length)) % progressMessages.length;
                            player.method_7353(class_2561.method_43470(progressMessages[msgIndex].getString() + " [" + bar + "]"), true);
                        }
                    });
                    // Wall-clock sleep, so queued updates may bunch up if the executor falls
                    // behind.
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                // Thread interrupted
            }

            // Runs after the loop even when the sleep was interrupted.
            world.method_8503().execute(() -> {
                // If method_5805 is false here, nothing below runs: the charge stays spent, no
                // cooldown is set and the TELEPORTING_PLAYERS entry remains for that player
                // object.
                if (player.method_5805()) {
                    player.method_5859(target.field_1352, target.field_1351, target.field_1350);
                    // Particles and sound read the position after method_5859, so they appear at
                    // the destination.
                    world.method_14199(class_2398.field_11204,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            30, 0.5, 1.0, 0.5, 0.1);
                    world.method_8396(null, player.method_24515(), class_3417.field_15001,
                            class_3419.field_15248, 1.0F, 1.0F);

                    Random random = new Random();
                    // Half the time (nextInt(2) == 0) an empty text is sent instead of a random
                    // line from postMessages.
                    class_2561 message = random.nextInt(2) == 0 ? class_2561.method_43470("") : postMessages[random.nextInt(postMessages.length)];
                    player.method_7353(message, true);

                    // Cooldown starts on arrival, so the 600 ticks follow the progress delay.
                    player.method_7357().method_7906(this, COOLDOWN_TICKS);
                    TELEPORTING_PLAYERS.remove(player);
                }
            });
        }).start();
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Only runs where field_9236 is false and the holder is a class_1657.
        if (!world.field_9236 && entity instanceof class_1657) {
            class_2487 nbt = stack.method_7948();
            if (!nbt.method_10545("Charges")) {
                nbt.method_10569("Charges", MAX_CHARGES);
            }
            if (!nbt.method_10545("LastRegen")) {
                nbt.method_10544("LastRegen", world.method_8510());
            }
            if (!nbt.method_10545("TeleportMode")) {
                nbt.method_10569("TeleportMode", MODE_NORMAL);
            }
            int charges = nbt.method_10550("Charges");
            long lastRegen = nbt.method_10537("LastRegen");
            if (charges < MAX_CHARGES) {
                // Example: LastRegen 1000 and 3 charges; at time 2200 charges become 4 and
                // LastRegen 2200. LastRegen is not updated while charges are full, so after long
                // idle time a spent charge comes back on the next call.
                if (world.method_8510() - lastRegen >= CHARGE_REGEN_TICKS) {
                    nbt.method_10569("Charges", charges + 1);
                    nbt.method_10544("LastRegen", world.method_8510());
                }
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2487 nbt = stack.method_7948();
        int charges = nbt.method_10550("Charges");
        int mode = nbt.method_10545("TeleportMode") ? nbt.method_10550("TeleportMode") : MODE_NORMAL;
        tooltip.add(class_2561.method_43470("Charges: " + charges + "/" + MAX_CHARGES));

        // The return location is added only when context.method_8035() is true and a world is
        // given.
        if (world != null && context.method_8035()) {
            class_1657 player = null;
            if (!world.method_18456().isEmpty()) {
                // Uses the first player whose inventory reports this stack from method_7379, so
                // the location shown is that player's.
                for (class_1657 p : world.method_18456()) {
                    if (p.method_31548().method_7379(stack)) {
                        player = p;
                        break;
                    }
                }
            }
            if (player != null) {
                class_243 lastPos = RETURN_POSITIONS.get(player.method_5667());
                if (lastPos != null) {
                    tooltip.add(class_2561.method_43470("Return Location: " + lastPos.toString()));
                }
            }
        }
        // Must match the switch in method_7836 so the tooltip and the chat message name modes
        // alike.
        String modeName = switch(mode) {
            case MODE_INVERSE -> "Inverse";
            case UP -> "Up";
            case DOWN -> "Down";
            default -> "Normal";
        };
        tooltip.add(class_2561.method_43470("Mode: " + modeName));
    }
}

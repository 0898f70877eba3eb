/*
 * Tracks, in memory only, which players have turned inspection off. A player stays enabled until
 * toggled, and each toggle flips the state.
 */
package net.cyriria.tutorialmod.blockmemory;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BlockMemoryState {

    private static final Set<UUID> DISABLED = new HashSet<>();

    public static boolean isEnabled(UUID uuid) {
        return !DISABLED.contains(uuid);
    }

    public static void toggle(UUID uuid) {
        if (DISABLED.contains(uuid)) {
            DISABLED.remove(uuid);
        } else {
            DISABLED.add(uuid);
        }
    }
}

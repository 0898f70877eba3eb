package net.cyriria.tutorialmod.blockmemory;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BlockMemoryTimezones {

    // player UUID -> ZoneId
    private static final Map<UUID, String> ZONES = new ConcurrentHashMap<>();

    public static void setZone(UUID uuid, String zoneId) {
        // Null or blank input clears the player's zone. getZone returns null for a player whose
        // zone was never set or was cleared.
        if (zoneId == null || zoneId.isBlank()) ZONES.remove(uuid);
        else ZONES.put(uuid, zoneId);
    }

    public static String getZone(UUID uuid) {
        return ZONES.get(uuid);
    }
}

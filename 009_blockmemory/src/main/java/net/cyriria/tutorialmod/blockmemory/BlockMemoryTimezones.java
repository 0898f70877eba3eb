package net.cyriria.tutorialmod.blockmemory;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BlockMemoryTimezones {

    // player UUID -> ZoneId
    private static final Map<UUID, String> ZONES = new ConcurrentHashMap<>();

    public static void setZone(UUID uuid, String zoneId) {
        // Null or blank input is ignored and any earlier zone is kept. getZone returns null for a
        // player whose zone was never set.
        if (zoneId == null || zoneId.isBlank()) return;
        ZONES.put(uuid, zoneId);
    }

    public static String getZone(UUID uuid) {
        return ZONES.get(uuid);
    }
}

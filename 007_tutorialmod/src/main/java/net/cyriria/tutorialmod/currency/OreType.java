/*
 * Lists the tradeable ores, each pairing a string id with a vanilla item and a base price. The id
 * is the key the market and pawnshop code use in their maps and saved data. The base price sets
 * each ore's starting market price and the bounds its price is clamped to.
 */
package net.cyriria.tutorialmod.currency;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public enum OreType {
    COAL("coal", class_1802.field_8713, 1.0),
    COPPER("copper", class_1802.field_27022, 3.0),
    IRON("iron", class_1802.field_8620, 5.0),
    GOLD("gold", class_1802.field_8695, 8.0),
    LAPIS("lapis", class_1802.field_8759, 4.0),
    REDSTONE("redstone", class_1802.field_8725, 2.5),
    AMETHYST("amethyst", class_1802.field_27063, 6.0),
    QUARTZ("quartz", class_1802.field_8155, 4.5),
    DIAMOND("diamond", class_1802.field_8477, 25.0),
    EMERALD("emerald", class_1802.field_8687, 30.0),
    NETHERITE("netherite", class_1802.field_22020, 150.0);

    private final String id;
    private final class_1792 item;
    private final double basePrice;

    OreType(String id, class_1792 item, double basePrice) {
        this.id = id;
        this.item = item;
        this.basePrice = basePrice;
    }

    public String getId() { return id; }
    public class_1792 getItem() { return item; }
    public double getBasePrice() { return basePrice; }

    /**
     * A linear scan that returns null for an unknown id, so callers have to check the result.
     */
    public static OreType fromId(String id) {
        for (OreType type : values()) {
            if (type.id.equals(id)) return type;
        }
        return null;
    }
}

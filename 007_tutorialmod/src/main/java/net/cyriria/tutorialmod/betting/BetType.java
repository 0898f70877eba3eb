/*
 * Defines the bet kinds, each with a display label, a payout multiplier and a one-line
 * description. BettingManager keeps the constant in each ActiveBet and saves it by name(), and
 * fromId turns that saved name back into a constant. SCRATCH_OFF is the only kind with a negative
 * multiplier (-1).
 */
package net.cyriria.tutorialmod.betting;

public enum BetType {
    SCRATCH_OFF("Craft-Off Ticket", -1, "Scratch a crafting grid to win!"),
    HATCH_CHICKEN("Hatch Chicken", 3, "Throw the egg — win 3x if a chicken hatches!"),
    HATCH_FOUR_CHICKENS("Hatch Four Chickens", 10, "All 4 eggs must hatch chickens — win 10x!"),
    FIND_HEAVY_CORE("Find a Heavy Core", 12, "Loot a heavy core within 10 min — win 12x!"),
    TAME_WOLF("Tame a Wolf", 4, "Tame a wolf with bones — win 4x!"),
    TAME_PARROT("Tame a Parrot", 5, "Tame a parrot with seeds — win 5x!"),
    FISH_PUFFERFISH("Fish a Pufferfish", 6, "Catch a pufferfish — win 6x!");

    private final String displayName;
    private final double multiplier;
    private final String description;

    BetType(String displayName, double multiplier, String description) {
        this.displayName = displayName;
        this.multiplier = multiplier;
        this.description = description;
    }

    public String getDisplayName() { return displayName; }
    public double getMultiplier() { return multiplier; }
    public String getDescription() { return description; }

    /**
     * Compares id with the exact, case-sensitive constant name, not with displayName. For example,
     * "TAME_WOLF" returns TAME_WOLF, while "Tame a Wolf", "tame_wolf" and a null id all return
     * null. Renaming a constant makes saved data that holds the old name resolve to null.
     */
    public static BetType fromId(String id) {
        for (BetType t : values()) {
            if (t.name().equals(id)) return t;
        }
        return null;
    }
}

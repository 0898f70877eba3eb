// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items this project reads.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1798(class_2246.field_10293, new class_1792.class_1793()));
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_27063 = register("amethyst_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8155 = register("quartz", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item that stacks to 64; Minecraft's egg stacks to 16.
     */
    public static final class_1792 field_8803 = register("egg", new class_1792(new class_1792.class_1793()));
    /**
     * The fish here have no food component, so they cannot be eaten as they can in Minecraft.
     */
    public static final class_1792 field_8429 = register("cod", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8209 = register("salmon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8846 = register("tropical_fish", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8323 = register("pufferfish", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item, not a block item, so using it places no moss block.
     */
    public static final class_1792 field_28654 = register("moss_block", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}

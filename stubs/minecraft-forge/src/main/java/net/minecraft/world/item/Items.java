// Stand-in for Minecraft's Items: the vanilla items this project uses, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air");
    public static final Item STICK = register("stick");
    public static final Item f_42398_ = STICK;
    public static final Item EMERALD = register("emerald");
    public static final Item f_42616_ = EMERALD;
    public static final Item PAPER = register("paper");
    public static final Item f_42516_ = PAPER;
    /**
     * Made as plain items stacking to 64, unlike Minecraft's music discs, which are record items
     * stacking to 1.
     */
    public static final Item MUSIC_DISC_CAT = register("music_disc_cat");
    public static final Item f_42701_ = MUSIC_DISC_CAT;
    public static final Item MUSIC_DISC_WARD = register("music_disc_ward");
    public static final Item f_42709_ = MUSIC_DISC_WARD;

    private static Item register(String id) {
        return BuiltInRegistries.ITEM.register(new ResourceLocation(id), new Item(new Item.Properties()));
    }
}

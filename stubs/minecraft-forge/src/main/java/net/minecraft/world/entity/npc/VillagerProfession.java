// Stand-in for Minecraft's VillagerProfession: only the professions the mods name.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
    public static final VillagerProfession f_35588_ = new VillagerProfession("cartographer");
    public static final List<VillagerProfession> ALL = List.of(f_35594_, f_35588_);
}

// Stand-in for Minecraft's VillagerTrades: the trade lists per profession and level, filled by the host's VillagerTradesEvent.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new HashMap<>();

    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}

/*
 * Adds fixed trades to villager trade tables when Forge fires its trade event. The class
 * subscribes to the Forge bus, and registerTrades checks the event's profession before appending
 * listings to the per-level lists of the map the event provides. Two professions, f_35594_ and
 * f_35588_, each get the same novice offer. Each also gets an expert offer, which differs in the
 * second cost item and, for f_35588_, in the experience it gives.
 */
package net.cyriria.tutorialmod.villager;

import java.util.List;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.cyriria.tutorialmod.items.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModTrades {

    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35594_) {
            // The keys of this map are villager levels, so adding to a level's list places the
            // offer among that level's trades.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            //Add this trade to novice level
            ItemStack baseItemCost = new ItemStack(Items.f_42616_, 16);
            ItemStack secondItemCost = new ItemStack(Items.f_42516_, 3);
            ItemStack soldItem = new ItemStack(ModItems.FORTYUKON.get());

            int villagerLevel = 1;
            int maxTrades = 5;
            int villagerXP = 5;
            float itemsCostMultiplier = 0.05f;

            // Sells one FORTYUKON item for 16 of f_42616_ plus 3 of f_42516_. It can be used 5
            // times, grants 5 experience, and has 0.05 as its price multiplier.
            trades.get(villagerLevel).add(new BasicItemListing (
                    baseItemCost, secondItemCost, soldItem, maxTrades, villagerXP, itemsCostMultiplier
            ));

            //Add this trade to expert level
            baseItemCost = new ItemStack(Items.f_42616_, 16);
            secondItemCost = new ItemStack(Items.f_42701_);
            soldItem = new ItemStack(ModItems.FORTYUKON.get());

            villagerLevel = 4;
            maxTrades = 15;
            villagerXP = 5;
            itemsCostMultiplier = 0.05f;

            trades.get(villagerLevel).add(new BasicItemListing (
                    baseItemCost, secondItemCost, soldItem, maxTrades, villagerXP, itemsCostMultiplier
            ));
        }

        if(event.getType() == VillagerProfession.f_35588_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            //Add this trade to novice level
            ItemStack baseItemCost = new ItemStack(Items.f_42616_, 16);
            ItemStack secondItemCost = new ItemStack(Items.f_42516_, 3);
            ItemStack soldItem = new ItemStack(ModItems.FORTYUKON.get());

            int villagerLevel = 1;
            int maxTrades = 5;
            int villagerXP = 5;
            float itemsCostMultiplier = 0.05f;

            trades.get(villagerLevel).add(new BasicItemListing (
                    baseItemCost, secondItemCost, soldItem, maxTrades, villagerXP, itemsCostMultiplier
            ));

            //Add this trade to expert level
            baseItemCost = new ItemStack(Items.f_42616_, 16);
            secondItemCost = new ItemStack(Items.f_42709_);
            soldItem = new ItemStack(ModItems.FORTYUKON.get());

            // This expert offer is at level 4 and gives 10 experience, where the other
            // profession's expert offer gives 5.
            villagerLevel = 4;
            maxTrades = 15;
            villagerXP = 10;
            itemsCostMultiplier = 0.05f;

            trades.get(villagerLevel).add(new BasicItemListing (
                    baseItemCost, secondItemCost, soldItem, maxTrades, villagerXP, itemsCostMultiplier
            ));
        }
    }
}

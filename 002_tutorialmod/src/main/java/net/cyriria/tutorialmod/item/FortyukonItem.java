/*
 * Defines a record item that plays a sound looked up in the registry, returns true from m_5812_
 * for every stack, and adds one fixed line to the superclass's text list.
 */
package net.cyriria.tutorialmod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

public class FortyukonItem extends RecordItem {
    public FortyukonItem() {
        // The supplier delays the registry lookup of tutorialmod:fortyukonintro until the sound is
        // used. Here 0 is the comparator value and 100 is the length in ticks.
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tutorialmod:fortyukonintro")),
                new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE), 100);
    }
    @OnlyIn(Dist.CLIENT)
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }
    @Override
    public void m_7373_(final ItemStack itemstack, final Level world, final List<Component> list, final TooltipFlag flag) {
        // Super runs first, so the fixed line comes after any lines it added.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("[Welcome To Fort Yukon?]"));
    }
}

// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block that has one. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final Item.Properties properties;

    public Item(Item.Properties properties) {
        this.properties = properties;
    }

    /**
     * Builds a new holder on each call, unlike Minecraft, which returns the one holder made with
     * the item.
     */
    public Holder.Reference<Item> builtInRegistryHolder() {
        return new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("item")),
                BuiltInRegistries.ITEM.getKey(this)), this);
    }

    public int getMaxStackSize() {
        return properties.maxStackSize;
    }

    /**
     * The stack is ignored, unlike Minecraft, which raises the rarity of an enchanted stack.
     */
    public Rarity getRarity(ItemStack stack) {
        return properties.rarity;
    }

    public CreativeModeTab getItemCategory() {
        return properties.category;
    }

    /** isFoil: whether the stack glints. */
    public boolean m_5812_(ItemStack stack) {
        // Never glints in this stub, unlike Minecraft, which glints for an enchanted stack.
        return false;
    }

    /** appendHoverText: the lines below the name. */
    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        public Properties stacksTo(int max) {
            maxStackSize = max;
            return this;
        }

        public Properties m_41487_(int max) {
            return stacksTo(max);
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}

/*
 * Registers one potion in the tutorialmod namespace; register must receive the mod event bus for
 * the entry to be created.
 */
package net.cyriria.tutorialmod.potion;

import net.cyriria.tutorialmod.effect.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "tutorialmod");

            /**
             * Gives the venom effect for 1000 ticks at amplifier 0. The supplier resolves the
             * effect lazily, so the effect must exist first.
             */
            public static final RegistryObject<Potion> VENOM_POTION = POTIONS.register("venom_potion",
                    () -> new Potion(new MobEffectInstance(ModEffects.VENOM_EFFECT.getHolder().get(), 1000, 0)));

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}

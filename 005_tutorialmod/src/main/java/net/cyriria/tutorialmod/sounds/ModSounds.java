/*
 * Declares the mod's sound events in a deferred register, which builds them when the sound
 * registry event fires once register has hooked it to the mod event bus.
 */
package net.cyriria.tutorialmod.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tutorialmod");

    /**
     * The registry name and the ResourceLocation path are kept equal, so "chomper_attack" is both
     * the registry entry and the sound location tutorialmod:chomper_attack.
     */
    public static final RegistryObject<SoundEvent> CHOMPER_ATTACK = SOUND_EVENTS.register("chomper_attack",
            () -> new SoundEvent(new ResourceLocation("tutorialmod", "chomper_attack")));

    public static final RegistryObject<SoundEvent> CHOMPER_HURT = SOUND_EVENTS.register("chomper_hurt",
            () -> new SoundEvent(new ResourceLocation("tutorialmod", "chomper_hurt")));

    public static final RegistryObject<SoundEvent> CHOMPER_DEATH = SOUND_EVENTS.register("chomper_death",
            () -> new SoundEvent(new ResourceLocation("tutorialmod", "chomper_death")));

    public static final RegistryObject<SoundEvent> FORTYUKONINTRO = SOUND_EVENTS.register("fortyukonintro",
            () -> new SoundEvent(new ResourceLocation("tutorialmod", "fortyukonintro")));


    /**
     * Call this once with the mod event bus during setup, before registry events fire.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}

// Stand-in for Minecraft's SoundEvents: the vanilla sounds this project uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds four vanilla sounds; the game's class defines hundreds.
 */
public class SoundEvents {
    public static final SoundEvent f_11956_ = new SoundEvent(new ResourceLocation("entity.hoglin.ambient"));
    public static final SoundEvent f_12360_ = new SoundEvent(new ResourceLocation("entity.ravager.hurt"));
    public static final SoundEvent f_11802_ = new SoundEvent(new ResourceLocation("entity.dolphin.death"));
    public static final SoundEvent ENDERMAN_TELEPORT = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
}

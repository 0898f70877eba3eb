/*
 * A hostile mob with the base monster attributes and its own hurt and death sounds, which come
 * from the mod's sound registry.
 */
package net.cyriria.tutorialmod.entity.custom;

import net.cyriria.tutorialmod.sounds.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ChomperEntity extends Monster {
    public ChomperEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Supplies the attribute builder that must be registered for the entity type; the mod test
     * checks that a default supplier exists for the chomper.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.CHOMPER_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.CHOMPER_DEATH.get();
    }
}

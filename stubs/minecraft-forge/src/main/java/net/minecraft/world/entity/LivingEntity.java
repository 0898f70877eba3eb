// Stand-in for Minecraft's LivingEntity: an entity with hands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds hands in a map and health in a plain field, unlike the game's synced data.
 */
public class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    /** The type's attributes from DefaultAttributes; none for a type without them (the players). */
    private final AttributeSupplier attributes;
    private float health;
    protected final WalkAnimationState f_267362_ = new WalkAnimationState();

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? null : DefaultAttributes.getSupplier(type);
        health = m_21233_();
    }

    /** getAttributeValue: an attribute missing from the type's attributes is an error. */
    public double m_21133_(Attribute attribute) {
        // A null type yields the attribute's default, where the game reads its attribute map.
        return attributes == null ? attribute.getDefaultValue() : attributes.getValue(attribute);
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth, between 0 and the max health */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /** updateWalkAnimation */
    protected void m_267689_(float partialTick) {
        // Always eases toward zero; the game's target grows with movement.
        f_267362_.m_267566_(0.0F, 0.4F);
    }

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound */
    protected SoundEvent m_5592_() {
        return null;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21205_() {
        return getMainHandItem();
    }
}

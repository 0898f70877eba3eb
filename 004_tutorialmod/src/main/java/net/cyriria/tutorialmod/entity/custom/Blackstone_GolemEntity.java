/*
 * Defines a hostile golem mob. Each m_8119_ tick runs the base tick first; then, only when
 * m_9236_().m_5776_() is true, it advances an idle countdown that restarts idleAnimationState
 * whenever it runs out. m_8099_ adds movement and attack goals to f_21345_ and then calls
 * addBehaviourGoals, which adds a player-targeting goal to f_21346_. createAttributes supplies the
 * stats for the type, and three overrides return fixed sounds.
 */
package net.cyriria.tutorialmod.entity.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Blackstone_GolemEntity extends Monster {
   public Blackstone_GolemEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
      super(pEntityType, pLevel);
   }

   public final AnimationState idleAnimationState = new AnimationState();
   /**
    * Starts at 0, so the first setupAnimationStates call starts the idle animation right away.
    */
   private int idleAnimationTimeout = 0;

   @Override
   public void m_8119_() {
      super.m_8119_();

      if(this.m_9236_().m_5776_()) {
         setupAnimationStates();
      }
   }

   private void setupAnimationStates() {
      if(this.idleAnimationTimeout <= 0) {
         // The countdown is reset to 80 plus f_19796_.m_188503_(40), and the animation restarts at
         // the f_19797_ value. Each later call lowers the countdown by one until it reaches 0
         // again.
         this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
         this.idleAnimationState.m_216977_(this.f_19797_);
      } else {
         --this.idleAnimationTimeout;
      }
   }

   @Override
   protected void m_267689_(float pPartialTick) {
      float walkSpeed;
      if(this.m_20089_() == Pose.STANDING) {
         // Only the STANDING pose gives a walk value, which is pPartialTick × 6 capped at 1. For
         // example, 0.1 gives 0.6 and 0.2 gives 1.2, capped to 1. Every other pose gives 0. The
         // value is then passed with 0.2 to f_267362_.m_267566_.
         walkSpeed = Math.min(pPartialTick * 6f, 1f);
      } else {
         walkSpeed = 0f;
      }

      this.f_267362_.m_267566_(walkSpeed, 0.2f);
   }

   @Override
   protected void m_8099_() {
      // Lower priority numbers win in the goal selector, so floating comes first, then melee,
      // strolling, looking at players and looking around.
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
      this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.1));
      this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3.0f));
      this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

      addBehaviourGoals();
   }

   protected void addBehaviourGoals() {
      // Targets the nearest Player. The true argument means a target must be visible.
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Starts from the Monster.m_33035_ defaults and overrides five attributes. 0.1f is a float
      // and is widened to double when passed.
      return Monster.m_33035_()
              .m_22268_(Attributes.f_22276_, 40.0)
              .m_22268_(Attributes.f_22279_, 0.25)
              .m_22268_(Attributes.f_22285_, 0.1f)
              .m_22268_(Attributes.f_22282_, 0.5)
              .m_22268_(Attributes.f_22281_, 2.0D);
   }

   @Nullable
   protected SoundEvent m_7515_() {
      return SoundEvents.f_11956_;
   }

   /**
    * Returns the same sound whatever pDamageSource is, just as the other two sound methods ignore
    * all state.
    */
   @Nullable
   protected SoundEvent m_7975_(DamageSource pDamageSource) {
      return SoundEvents.f_12360_;
   }

   @Nullable
   protected SoundEvent m_5592_() {
      return SoundEvents.f_11802_;
   }
}

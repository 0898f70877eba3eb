// Stand-in for Minecraft's Mob: a living entity with goals, registered when it is made on the server.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.isClientSide) m_8099_();
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** getAmbientSound */
    protected SoundEvent m_7515_() {
        return null;
    }
}

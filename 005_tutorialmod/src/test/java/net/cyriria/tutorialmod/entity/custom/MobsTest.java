/*
 * Checks the blackstone golem built from its registered type in the host level: attribute values,
 * the priorities of its movement and target goals, its three sounds, and the render scale at
 * partial health. The renderer comes from the host's renderer map, so it must be registered for
 * the golem's entity type.
 */
package net.cyriria.tutorialmod.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.File;
import java.util.Map;
import java.util.stream.Collectors;
import net.cyriria.tutorialmod.entity.ModEntityTypes;
import net.cyriria.tutorialmod.entity.client.Blackstone_GolemRenderer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.host.ForgeHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobsTest {
    @TempDir
    File world;

    @BeforeEach
    void start() {
        ForgeHost.start(world);
    }

    @AfterEach
    void stop() {
        ForgeHost.stop();
    }

    @Test
    void golemHasItsAttributesGoalsSoundsAndShrinksWithHealth() {
        Blackstone_GolemEntity golem = ModEntityTypes.BLACKSTONE_GOLEM.get().m_20615_(ForgeHost.level());
        assertEquals(40.0F, golem.m_21223_());
        assertEquals(0.25, golem.m_21133_(Attributes.f_22279_));
        assertEquals(0.1f, golem.m_21133_(Attributes.f_22285_));
        assertEquals(0.5, golem.m_21133_(Attributes.f_22282_));
        assertEquals(2.0, golem.m_21133_(Attributes.f_22281_));

        // Maps each goal's class to its priority. toMap fails on a repeated key, so every goal
        // class may appear only once.
        Map<Class<?>, Integer> goals = golem.f_21345_.getAvailableGoals().entrySet().stream()
                .collect(Collectors.toMap(e -> e.getKey().getClass(), Map.Entry::getValue));
        assertEquals(Map.of(FloatGoal.class, 0, MeleeAttackGoal.class, 1, WaterAvoidingRandomStrollGoal.class, 2,
                LookAtPlayerGoal.class, 3, RandomLookAroundGoal.class, 4), goals);
        // Only the first target goal is checked: it must target players at priority 2.
        Map.Entry<?, Integer> target = golem.f_21346_.getAvailableGoals().entrySet().iterator().next();
        assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) target.getKey()).targetType);
        assertEquals(2, target.getValue());

        assertSame(SoundEvents.f_11956_, golem.m_7515_());
        // The hurt sound is taken with a null damage source, so the golem must not read it.
        assertSame(SoundEvents.f_12360_, golem.m_7975_(null));
        assertSame(SoundEvents.f_11802_, golem.m_5592_());

        // Health drops to 10 out of the 40 checked above.
        golem.m_21153_(10.0F);
        PoseStack pose = new PoseStack();
        ((Blackstone_GolemRenderer) ForgeHost.RENDERERS.get(golem.getType())).m_7392_(golem, 0, 0, pose, null, 0);
        // 10 / 40 = 0.25, so the x scale follows the fraction of health left.
        assertEquals(0.25F, pose.xScale, 1e-6);
    }
}

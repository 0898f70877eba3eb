package net.cyriria.tutorialmod.effect;

import java.lang.ref.WeakReference;

import net.cyriria.tutorialmod.world.PeacefulWorldState;
import net.minecraft.class_1267;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.server.MinecraftServer;

public class PeaceEffect extends class_1291 {
    /**
     * Keeps the last player seen in method_52520 or method_5572 so method_5562, which gets no
     * entity, can find the world to restore. It is weak, so it never keeps a player object alive.
     */
    private WeakReference<class_3222> playerRef = new WeakReference<>(null);
    public PeaceEffect() {
        super(class_4081.field_18271, 0x90EE90);
    }

    @Override
    public void method_52520(class_1309 entity, int amplifier) {
        super.method_52520(entity, amplifier);
        if (entity instanceof class_3222 player) {
            this.playerRef = new WeakReference<>(player);
            class_3218 world = player.method_51469();
            PeacefulWorldState state = PeacefulWorldState.getOrCreate(world);
            // Store only once, so a repeat application cannot overwrite the saved original with
            // the already forced value.
            if (!state.isDifficultyStored()) {
                state.storeOriginalDifficulty(world.method_8407());
                setWorldDifficulty(world, class_1267.field_5801);
            }
        }
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_3222 player) {
            this.playerRef = new WeakReference<>(player);
            class_3218 world = player.method_51469();
            // Forces field_5801 again if something changes it while the effect runs. This only
            // runs when method_5552 passes, once every 20 duration values.
            if (world.method_8407() != class_1267.field_5801) {
                setWorldDifficulty(world, class_1267.field_5801);
            }
        }
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return duration % 20 == 0;
    }

    @Override
    public void method_5562(class_5131 attributes) {
        super.method_5562(attributes);
        class_3222 player = this.playerRef.get();

        if (player != null) {
            class_3218 world = player.method_51469();
            PeacefulWorldState state = PeacefulWorldState.getOrCreate(world);

            // If nothing was stored, or another player still has the effect, the world difficulty
            // stays as it is.
            if (state.isDifficultyStored() && world.method_8503().method_3760().method_14571().stream()
                    .noneMatch(other -> other.method_6059(ModEffects.PEACE))) {
                setWorldDifficulty(world, state.getOriginalDifficulty());
                state.clearStoredDifficulty();

                // Cleared, so a later call without a fresh method_52520 or method_5572 does nothing.
                this.playerRef = new WeakReference<>(null);
            }
        }

    }

    private void setWorldDifficulty(class_3218 world, class_1267 difficulty) {
        MinecraftServer server = world.method_8503();
        server.method_3776(difficulty, true);
    }
}

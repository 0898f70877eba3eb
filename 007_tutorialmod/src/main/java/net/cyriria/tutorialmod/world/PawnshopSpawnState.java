/*
 * Keeps one persistent flag recording whether the pawnshop has spawned, saved under the id
 * pawnshop_spawn. getOrCreate returns the saved state, built by fromNbt when saved data exists or
 * by the constructor otherwise.
 */
package net.cyriria.tutorialmod.world;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;

public class PawnshopSpawnState extends class_18 {
    private boolean spawned = false;

    public static final class_18.class_8645<PawnshopSpawnState> TYPE = new class_18.class_8645<>(
            PawnshopSpawnState::new,
            PawnshopSpawnState::fromNbt,
            null
    );

    public static PawnshopSpawnState getOrCreate(class_26 manager) {
        return manager.method_17924(TYPE, "pawnshop_spawn");
    }

    public boolean hasSpawned() {
        return spawned;
    }

    /**
     * Marking the state dirty with method_80 is what gets the new flag written through method_75
     * at the next save.
     */
    public void setSpawned(boolean value) {
        this.spawned = value;
        method_80();
    }

    private static PawnshopSpawnState fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        PawnshopSpawnState state = new PawnshopSpawnState();
        state.spawned = nbt.method_10577("spawned");
        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        nbt.method_10556("spawned", spawned);
        return nbt;
    }
}

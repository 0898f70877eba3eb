/*
 * Remembers a world's difficulty from before it was overridden, so it can be restored later. It is
 * kept as one persistent state per server world under peaceful_effect_state.
 * storeOriginalDifficulty and clearStoredDifficulty each change both fields together and mark the
 * state dirty, so method_75 writes them at the next save, and readNbt rebuilds them on load.
 */
package net.cyriria.tutorialmod.world;

import net.minecraft.class_1267;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class PeacefulWorldState extends class_18 {

    private static final String ID = "peaceful_effect_state";

    /**
     * When difficultyStored is false, originalDifficulty holds only the field_5802 placeholder,
     * not a saved value.
     */
    private boolean difficultyStored = false;
    private class_1267 originalDifficulty = class_1267.field_5802;

    public boolean isDifficultyStored() {
        return difficultyStored;
    }

    public class_1267 getOriginalDifficulty() {
        return originalDifficulty;
    }

    public void storeOriginalDifficulty(class_1267 difficulty) {
        this.originalDifficulty = difficulty;
        this.difficultyStored = true;
        this.method_80();
    }

    public void clearStoredDifficulty() {
        this.difficultyStored = false;
        this.originalDifficulty = class_1267.field_5802;
        this.method_80();
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10556("difficultyStored", difficultyStored);
        nbt.method_10582("originalDifficulty", originalDifficulty.method_5460());
        return nbt;
    }

    public static PeacefulWorldState readNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        PeacefulWorldState state = new PeacefulWorldState();
        state.difficultyStored = nbt.method_10577("difficultyStored");
        String diffName = nbt.method_10558("originalDifficulty");
        // Only the names peaceful, easy and hard map to their own constants. Any other string,
        // including the name that field_5802 itself writes, falls back to field_5802, which
        // matches the placeholder.
        state.originalDifficulty = switch (diffName) {
            case "peaceful" -> class_1267.field_5801;
            case "easy" -> class_1267.field_5805;
            case "hard" -> class_1267.field_5807;
            default -> class_1267.field_5802;
        };
        return state;
    }

    private static final class_18.class_8645<PeacefulWorldState> TYPE = new class_18.class_8645<PeacefulWorldState>(
            PeacefulWorldState::new,
            PeacefulWorldState::readNbt,
            null
    );

    public static PeacefulWorldState getOrCreate(class_3218 world) {
        return world.method_17983().method_17924(TYPE, ID);
    }
}

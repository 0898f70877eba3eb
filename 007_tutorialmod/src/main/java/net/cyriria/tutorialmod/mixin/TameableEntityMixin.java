/*
 * Reports a bet event through BettingPackets.handleBetEvent when setOwner gives a class_3222 owner
 * to a class_1321 that method_6181 reports as not yet tamed, using TAME_WOLF for class_1493 and
 * TAME_PARROT for class_1453.
 */
package net.cyriria.tutorialmod.mixin;

import net.cyriria.tutorialmod.betting.BetType;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.minecraft.class_1321;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1321.class)
public abstract class TameableEntityMixin {

    @Shadow public abstract boolean method_6181();

    @Inject(method = "setOwner", at = @At("HEAD"))
    private void onSetOwner(class_1657 player, CallbackInfo ci) {
        class_1321 self = (class_1321)(Object)this;

        // HEAD runs before setOwner changes anything, so this reads the state from before the
        // call.
        if (self.method_6181()) return; // already tamed, ignore

        if (player instanceof class_3222 serverPlayer) {
            BetType type = null;

            if (self instanceof class_1493) {
                type = BetType.TAME_WOLF;
            }
            // Both checks run, so an entity matching both would end as TAME_PARROT.
            if (self instanceof class_1453) {
                type = BetType.TAME_PARROT;
            }

            // Other tameable types send nothing.
            if (type == null) return;

            BettingPackets.handleBetEvent(serverPlayer, type, serverPlayer.method_5682());
        }
    }
}

/*
 * Swaps the stack read in class_1718.onButtonClick for a new 64-count class_1802.field_8759 stack
 * when the clicking player passes method_6059 with ModEffects.BLUE_CHEMIC; a HEAD hook saves the
 * player first so that the later STORE hook can check it.
 */
package net.cyriria.tutorialmod.mixin;

import net.cyriria.tutorialmod.effect.ModEffects;
import net.minecraft.class_1657;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public class EnchantingFreeMixin {

    /**
     * Written at the start of each call and read later in that same call.
     */
    private class_1657 enchanting$player;

    // Capture player
    @Inject(method = "onButtonClick", at = @At("HEAD"))
    private void capturePlayer(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        enchanting$player = player;
    }

    // Lapis hook (variable is the ItemStack lapisstack in onButtonClick)
    @ModifyVariable(
            method = "onButtonClick",
            at = @At("STORE"),
            ordinal = 1
    )
    private class_1799 fakeFullLapis(class_1799 lapisStack) {
        // ordinal = 1 picks the second ItemStack local that is stored; without the effect, or with
        // no saved player, the original stack is kept.
        if (enchanting$player != null && enchanting$player.method_6059(ModEffects.BLUE_CHEMIC)) {
            return new class_1799(class_1802.field_8759, 64); // fake full stack
        }
        return lapisStack;
    }
}

package net.cyriria.tutorialmod.mixin;

import java.util.List;

import net.cyriria.tutorialmod.betting.BetType;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1536.class)
public class FishingBobberEntityMixin {

    /**
     * Injected at RETURN so the value computed by use can be read through cir.
     */
    @Inject(method = "use", at = @At("RETURN"))
    private void onReel(class_1799 fishingRod, CallbackInfoReturnable<Integer> cir) {
        class_1536 self = (class_1536)(Object)this;
        if (self.method_37908().method_8608()) return;

        // Only proceed if the reel caught a fish (1); 2 is a bobber pulled from the ground, 3 and 5 a hooked
        // entity pulled in
        if (cir.getReturnValue() != 1) return;

        class_1657 player = self.method_6947();
        // A null owner also fails instanceof, so only a class_3222 owner can trigger the bet
        // event.
        if (!(player instanceof class_3222 serverPlayer)) return;

        // Check for a puffer fish item entity at the bobber, where the catch appears
        class_238 box = self.method_5829();
        List<class_1542> nearby = self.method_37908().method_8390(
                class_1542.class, box,
                e -> e.method_6983().method_31574(class_1802.field_8323));
        // Several matches still send a single event.
        if (!nearby.isEmpty()) {
            BettingPackets.handleBetEvent(serverPlayer, BetType.FISH_PUFFERFISH, serverPlayer.method_5682());
        }
    }
}

/*
 * After class_442 finishes init, adds an 80 by 20 "Vault" button near the top-right corner that
 * opens a VaultScreen built with the title screen.
 */
package net.cyriria.tutorialmod.mixin.client;

import net.cyriria.tutorialmod.vault.VaultScreen;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {

    /**
     * Only satisfies the superclass constructor for compilation; Mixin does not copy it into the
     * target.
     */
    protected TitleScreenMixin() {
        super(class_2561.method_43473());
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        class_442 self = (class_442)(Object)this;

        int btnW = 80;
        int btnH = 20;
        // With field_22789 at 400, btnX is 312, which leaves 8 pixels on the right.
        int btnX = this.field_22789 - btnW - 8;
        int btnY = 8;

        method_37063(class_4185.method_46430(
                class_2561.method_43470("\u25c8 Vault"),
                btn -> field_22787.method_1507(new VaultScreen(self))
        ).method_46434(btnX, btnY, btnW, btnH).method_46431());
    }
}

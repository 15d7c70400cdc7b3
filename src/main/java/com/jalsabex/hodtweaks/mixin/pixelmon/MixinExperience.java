/*
 * Makes every BattleController.isRaid() call inside Experience.awardExp and calcExp return false,
 * so experience is worked out along the non-raid branches of those methods even during a raid.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.Experience;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = Experience.class)
public abstract class MixinExperience {

    @Redirect(at = @At(value = "INVOKE", target = "Lcom/pixelmonmod/pixelmon/battles/controller/BattleController;isRaid()Z"), method = {
            "Lcom/pixelmonmod/pixelmon/battles/controller/Experience;awardExp(Ljava/util/List;Lcom/pixelmonmod/pixelmon/battles/controller/participants/BattleParticipant;Lcom/pixelmonmod/pixelmon/battles/controller/participants/PixelmonWrapper;)V",
            "Lcom/pixelmonmod/pixelmon/battles/controller/Experience;calcExp(Lcom/pixelmonmod/pixelmon/battles/controller/participants/PixelmonWrapper;Lcom/pixelmonmod/pixelmon/battles/controller/participants/PixelmonWrapper;D)V"}, remap = false)
    private static boolean pinIsRaidToFalseForExpCalc(BattleController instance) {
        return false;
    }
}

/*
 * Takes over CaptureCombo.onCapture: the injected handler runs first and then cancels, so the
 * library's own method body never runs. It keeps the combo streak in the shadowed lastCapture and
 * captureCount fields, which MixinPlayerPartyStorage also sets when a save is loaded.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;
import com.pixelmonmod.pixelmon.api.events.battles.CatchComboEvent;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.storage.playerData.CaptureCombo;

import net.minecraft.entity.player.ServerPlayerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CaptureCombo.class)
public abstract class MixinCaptureCombo {

    @Shadow
    private Species lastCapture;

    @Shadow
    private int captureCount;

    @Shadow
    public abstract void clearCombo();

    @Inject(at = @At("HEAD"), method = "Lcom/pixelmonmod/pixelmon/storage/playerData/CaptureCombo;onCapture(Lnet/minecraft/entity/player/ServerPlayerEntity;Lcom/pixelmonmod/pixelmon/api/pokemon/species/Species;)V", cancellable = true, remap = false)
    private void fixOnCapture(ServerPlayerEntity player, Species species, CallbackInfo ci) {
        if (PixelmonConfigProxy.getBattle().isAllowCatchCombo()) {
            // Species are matched by dex number, so captures of dex 10, 10, 10 and then 11 give
            // counts 1, 2, 3 and then 1.
            if (lastCapture != null && lastCapture.getDex() == species.getDex()) {
                captureCount++;
            } else {
                captureCount = 1;
            }
            lastCapture = species;
            // Posted only after both fields are updated, so listeners receive the new count.
            Pixelmon.EVENT_BUS.post(new CatchComboEvent.ComboIncrement(player, lastCapture, captureCount));
        } else {
            // With the combo option off, each capture clears the streak instead of counting it.
            clearCombo();
        }
        ci.cancel();
    }
}

/*
 * Saves and restores a player's catch combo alongside their party data so that a streak survives a
 * reload. After writeToNBT returns, the current species dex and the combo count are added under
 * two keys to the returned compound. After readFromNBT returns, those entries, if present, become
 * a Species and a count in the captureCombo of the returned storage.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.TransientData;
import com.pixelmonmod.pixelmon.storage.playerData.CaptureCombo;

import java.lang.reflect.Field;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PlayerPartyStorage.class)
public abstract class MixinPlayerPartyStorage {
    private static final String NBT_HOD_COMBO_SPECIES_DEX = "HoD_ComboCurrentSpeciesDex";
    private static final String NBT_HOD_COMBO_CURRENT = "HoD_ComboCurrentCombo";

    @Shadow
    public transient TransientData transientData;

    /**
     * require = 1 makes mixin application fail if this injection finds no target, instead of the
     * combo being dropped silently.
     */
    @Inject(at = @At("RETURN"), method = "Lcom/pixelmonmod/pixelmon/api/storage/PlayerPartyStorage;writeToNBT(Lnet/minecraft/nbt/CompoundNBT;)Lnet/minecraft/nbt/CompoundNBT;", remap = false, require = 1)
    private void extendWriteToNbt(CompoundNBT nbt, CallbackInfoReturnable<CompoundNBT> cir) {
        try {
            // Nothing is written while no species is set, so the read side finds neither key.
            if (transientData.captureCombo.getCurrentSpecies() != null) {
                Pixelmon.LOGGER.debug("HOD_DEBUG: Writing catch combo data to NBT");
                int catchComboDex = transientData.captureCombo.getCurrentSpecies().getDex();
                int catchCombo = transientData.captureCombo.getCurrentCombo();

                Pixelmon.LOGGER.debug("HOD_INFO: Writing Species/Combo - " + catchComboDex + "/" + catchCombo);

                // Written into the compound that writeToNBT returned, not into the nbt argument.
                cir.getReturnValue().func_74768_a(NBT_HOD_COMBO_SPECIES_DEX, catchComboDex);
                cir.getReturnValue().func_74768_a(NBT_HOD_COMBO_CURRENT, catchCombo);
            } else {
                Pixelmon.LOGGER.debug("HOD_DEBUG: No catch combo data to write to NBT");
            }
        } catch (Exception e) {
            Pixelmon.LOGGER.error("HOD_ERROR: Failed to write catch combo data to NBT", e);
        }
    }

    @Inject(at = @At("RETURN"), method = "Lcom/pixelmonmod/pixelmon/api/storage/PlayerPartyStorage;readFromNBT(Lnet/minecraft/nbt/CompoundNBT;)Lcom/pixelmonmod/pixelmon/api/storage/PlayerPartyStorage;", remap = false, require = 1)
    private void extendReadFromNbt(CompoundNBT nbt, CallbackInfoReturnable<PlayerPartyStorage> cir) {
        // Both keys are required; with only one of them, the combo is left untouched.
        if (nbt.func_74764_b(NBT_HOD_COMBO_SPECIES_DEX) && nbt.func_74764_b(NBT_HOD_COMBO_CURRENT)) {
            Pixelmon.LOGGER.debug("HOD_DEBUG: Reading catch combo data from NBT");
            int catchComboDex = nbt.func_74762_e(NBT_HOD_COMBO_SPECIES_DEX);
            int catchCombo = nbt.func_74762_e(NBT_HOD_COMBO_CURRENT);

            Pixelmon.LOGGER.debug("HOD_DEBUG: Reading Species/Combo - " + catchComboDex + "/" + catchCombo);

            // For example, a saved dex of 25 and a combo of 3 make lastCapture the species for dex
            // 25 and captureCount 3, so the next capture of dex 25 raises the count to 4 in
            // MixinCaptureCombo.
            Species catchComboSpecies = PixelmonSpecies.fromNationalDex(catchComboDex);

            try {
                // Update private fields of transientData.captureCombo with the values read from NBT
                Field lastCaptureField = CaptureCombo.class.getDeclaredField("lastCapture");
                // setAccessible is needed because both fields are private to CaptureCombo, and
                // this mixin targets a different class.
                lastCaptureField.setAccessible(true);
                lastCaptureField.set(cir.getReturnValue().transientData.captureCombo, catchComboSpecies);

                Field captureCountField = CaptureCombo.class.getDeclaredField("captureCount");
                captureCountField.setAccessible(true);
                captureCountField.set(cir.getReturnValue().transientData.captureCombo, catchCombo);

                ServerPlayerEntity player = cir.getReturnValue().getPlayer();
                // getPlayer can give null here, in which case the log shows unknown.
                String playerName = player == null ? "unknown" : player.func_200200_C_().getString();
                Pixelmon.LOGGER.info("Restored " + playerName + "'s catch combo: " + catchCombo + "x " + catchComboSpecies.getName());
            } catch (Exception e) {
                Pixelmon.LOGGER.error("HOD_ERROR: Failed to read catch combo data from NBT", e);
            }
        } else {
            Pixelmon.LOGGER.debug("HOD_DEBUG: No catch combo data found in NBT");
        }
    }
}

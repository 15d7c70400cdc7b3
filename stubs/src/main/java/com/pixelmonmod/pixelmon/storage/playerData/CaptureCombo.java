// Stand-in for Pixelmon's catch combo.
package com.pixelmonmod.pixelmon.storage.playerData;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import net.minecraft.entity.player.ServerPlayerEntity;

public class CaptureCombo {
    private Species lastCapture;
    private int captureCount;

    public void onCapture(ServerPlayerEntity player, Species species) {
        captureCount = species == lastCapture ? captureCount + 1 : 1;
        lastCapture = species;
    }

    public void clearCombo() {
        lastCapture = null;
        captureCount = 0;
    }

    public Species getCurrentSpecies() { return lastCapture; }
    public int getCurrentCombo() { return captureCount; }
}

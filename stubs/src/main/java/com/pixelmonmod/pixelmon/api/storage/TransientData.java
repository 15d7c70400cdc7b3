// Stand-in for a party's unsaved data.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.storage.playerData.CaptureCombo;

public class TransientData {
    public CaptureCombo captureCombo = new CaptureCombo();
}

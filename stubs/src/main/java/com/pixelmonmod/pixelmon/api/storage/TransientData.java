// Stand-in for a party's data that lives only while the server runs: the catch combo.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.storage.playerData.CaptureCombo;

public class TransientData {
    public CaptureCombo captureCombo = new CaptureCombo();
}

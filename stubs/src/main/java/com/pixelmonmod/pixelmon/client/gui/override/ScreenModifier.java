// Stand-in for Pixelmon's screen changers.
package com.pixelmonmod.pixelmon.client.gui.override;

public interface ScreenModifier { }

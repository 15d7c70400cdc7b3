// Stand-in for Pixelmon's mark on a class that changes a game screen.
package com.pixelmonmod.pixelmon.client.gui.override;

public interface ScreenModifier { }

// Stand-in for Pixelmon's settings.
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonConfigProxy {
    private static final Battle BATTLE = new Battle();
    public static Battle getBattle() { return BATTLE; }

    public static class Battle {
        public boolean allowCatchCombo = true;
        public boolean isAllowCatchCombo() { return allowCatchCombo; }
    }
}

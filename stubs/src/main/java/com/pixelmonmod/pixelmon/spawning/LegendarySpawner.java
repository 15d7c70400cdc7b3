// Stand-in for Pixelmon's legendary spawner.
package com.pixelmonmod.pixelmon.spawning;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;

public class LegendarySpawner extends AbstractSpawner {
    private final int onlinePlayers;
    public LegendarySpawner(int onlinePlayers) { this.onlinePlayers = onlinePlayers; }
    public int getNumPasses() { return Math.max(1, onlinePlayers / 4); }
}

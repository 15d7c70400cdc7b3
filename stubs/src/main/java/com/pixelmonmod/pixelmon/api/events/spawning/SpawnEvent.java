// Stand-in for Pixelmon's spawn event.
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.*;

import net.minecraftforge.eventbus.api.Event;

public class SpawnEvent extends Event {
    public final AbstractSpawner spawner;
    public final SpawnAction action;

    public SpawnEvent(AbstractSpawner spawner, SpawnAction action) {
        this.spawner = spawner;
        this.action = action;
    }
}

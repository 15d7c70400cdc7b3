// Stand-in for the event a spawner posts before it spawns; cancelling it stops the spawn.
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;

import net.minecraftforge.eventbus.api.Event;

public class SpawnEvent extends Event {
    public final AbstractSpawner spawner;
    public final SpawnAction action;

    public SpawnEvent(AbstractSpawner spawner, SpawnAction action) {
        this.spawner = spawner;
        this.action = action;
    }
}

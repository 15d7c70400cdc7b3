// Stand-in for a Pixelmon spawner.
package com.pixelmonmod.pixelmon.api.spawning;

public abstract class AbstractSpawner { }

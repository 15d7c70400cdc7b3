// Stand-in for a spawn about to happen.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnAction {
    private final Entity entity;
    public final SpawnLocation spawnLocation;

    public SpawnAction(Entity entity, World world, BlockPos pos) {
        this.entity = entity;
        this.spawnLocation = new SpawnLocation(new Location(world, pos));
    }

    public Entity getOrCreateEntity() { return entity; }

    public static class SpawnLocation {
        public final Location location;

        SpawnLocation(Location location) { this.location = location; }
    }

    public static class Location {
        public final World world;
        public final BlockPos pos;

        Location(World world, BlockPos pos) {
            this.world = world;
            this.pos = pos;
        }
    }
}

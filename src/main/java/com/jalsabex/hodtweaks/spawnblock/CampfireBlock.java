/*
 * Decides whether a pending Pixelmon spawn is blocked by a nearby campfire by scanning the chunks
 * around the spawn point for tile entities of the campfire type within BlockRange blocks. A
 * crystal block below the campfire blocks every species except legendary and mythical ones, and
 * the other checked block blocks every species. It returns true at the first blocking campfire,
 * and false otherwise, including when the spawn's entity is not a PixelmonEntity.
 */
package com.jalsabex.hodtweaks.spawnblock;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.init.registry.BlockRegistration;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CampfireBlock {
    /**
     * The radius in blocks is measured on x and z only; height is ignored both when choosing
     * chunks and when measuring campfire distance.
     */
    private static int BlockRange = 64;

    /**
     * Calls getOrCreateEntity, so the entity may be created just to inspect its species.
     */
    public static boolean BlockPixelmonSpawn(SpawnAction action, AbstractSpawner spawner) {
        Entity ent = action.getOrCreateEntity();
        if (ent instanceof PixelmonEntity) {
            PixelmonEntity poke = (PixelmonEntity)ent;
            Species pokeSpecies = poke.getPokemon().getSpecies();
            boolean isLegendary = pokeSpecies.isLegendary() || pokeSpecies.isMythical();
            BlockPos spawnLocation = action.spawnLocation.location.pos;

            // With 64 this is ceil(4.0) = 4, so a 9 by 9 square of chunks centred on the spawn
            // chunk is considered.
            int chunkRange = (int)Math.ceil(CampfireBlock.BlockRange / 16.0);
            int spawnChunkX = spawnLocation.func_177958_n() >> 4;
            int spawnChunkZ = spawnLocation.func_177952_p() >> 4;
            World world = action.spawnLocation.location.world;
            for (int x = spawnChunkX - chunkRange; x <= spawnChunkX + chunkRange; x++) {
                for (int z = spawnChunkZ - chunkRange; z <= spawnChunkZ + chunkRange; z++) {
                    boolean processChunk = false;
                    // A chunk in the spawn chunk's row or column always has an edge within range,
                    // so only diagonal chunks need the corner test.
                    if (x == spawnChunkX || z == spawnChunkZ) {
                        processChunk = true;
                    }
                    if (!processChunk) {
                        // Nearest corner of this chunk to the spawn position
                        int checkX = (x << 4);
                        int checkZ = (z << 4);
                        // For a chunk on the lower side, the nearest edge is its high edge at
                        // offset 15. For example, spawn x 100 lies in chunk 6; chunk 2 gives
                        // checkX 47, which is 53 blocks away and so inside 64.
                        if (x < spawnChunkX) {
                            checkX += 15;
                        }
                        if (z < spawnChunkZ) {
                            checkZ += 15;
                        }
                        double cornerDistance = Math.sqrt(Math
                                .pow(checkX - spawnLocation.func_177958_n(), 2.0) +
                                Math.pow(checkZ - spawnLocation.func_177952_p(), 2.0));
                        processChunk = (cornerDistance <= CampfireBlock.BlockRange);
                    }
                    if (processChunk)
                        for (TileEntity tileEnt : world.func_212866_a_(x, z).func_177434_r().values()) {
                            if (tileEnt.func_200662_C() == TileEntityType.field_222488_F) {
                                BlockPos campfirePos = tileEnt.func_174877_v();
                                double fireDist = Math.sqrt(
                                        Math.pow(campfirePos.func_177958_n() - spawnLocation.func_177958_n(), 2.0) +
                                                Math.pow(campfirePos.func_177952_p() - spawnLocation.func_177952_p(), 2.0));
                                // Chunk selection is only a prefilter; each campfire is measured
                                // again from its own position against the same radius.
                                if (fireDist <= CampfireBlock.BlockRange)
                                    if (world.func_180495_p(campfirePos.func_177977_b()).func_177230_c().func_235332_a_(BlockRegistration.CRYSTAL_BLOCK.get()) && !isLegendary)
                                        return true;
                                    else if (world.func_180495_p(campfirePos.func_177977_b()).func_177230_c().func_235332_a_(Blocks.field_150340_R))
                                        return true;
                            }
                        }
                }
            }
        }
        return false;
    }
}

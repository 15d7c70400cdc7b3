// Stand-in for a world, held by chunk.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    private static final BlockState AIR = new BlockState(new Block());
    private final Map<Object, Chunk> chunks = new HashMap<>();
    public Chunk func_212866_a_(int chunkX, int chunkZ) { return chunks.computeIfAbsent(Arrays.asList(chunkX, chunkZ), key -> new Chunk()); }
    private Chunk chunkAt(BlockPos pos) { return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    public BlockState func_180495_p(BlockPos pos) { return chunkAt(pos).states.getOrDefault(pos, AIR); }

    /**
     * Ignores the flags and always returns true, while Minecraft's returns false outside the build
     * height and acts on the flags.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        chunkAt(pos).states.put(pos, state);
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) { return chunkAt(pos).tileEntities.get(pos); }

    public void addTileEntity(BlockPos pos, TileEntity tileEntity) {
        tileEntity.setLocation(this, pos);
        chunkAt(pos).tileEntities.put(pos, tileEntity);
    }

    public boolean func_201670_d() { return false; }

    public static class Chunk {
        private final Map<BlockPos, BlockState> states = new HashMap<>();
        private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
        public Map<BlockPos, TileEntity> func_177434_r() { return tileEntities; }
    }
}

// Stand-in for a tile entity.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType type;
    private World world;
    private BlockPos pos;
    public TileEntity(TileEntityType type) { this.type = type; }

    public void setLocation(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public TileEntityType func_200662_C() { return type; }
    public BlockPos func_174877_v() { return pos; }
    /**
     * Reads the world on every call, while Minecraft's caches the state after the first read.
     */
    public BlockState func_195044_w() { return world.func_180495_p(pos); }

    public void func_70296_d() {
        // marks it for saving; nothing is saved here
    }
}

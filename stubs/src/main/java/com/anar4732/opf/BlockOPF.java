// Stand-in for the picture frame block.
package com.anar4732.opf;

import net.minecraft.block.*;
import net.minecraft.util.Direction;

public class BlockOPF extends Block {
    public static final BlockState.Property<Boolean> VISIBLE = new BlockState.Property<>(true);
    public static final BlockState.Property<Boolean> ATTACHED = new BlockState.Property<>(false);
    public static final BlockState.Property<Direction> FACING = new BlockState.Property<>(Direction.NORTH);
}

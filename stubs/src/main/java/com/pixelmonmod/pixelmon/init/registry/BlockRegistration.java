// Stand-in for Pixelmon's blocks.
package com.pixelmonmod.pixelmon.init.registry;

import java.util.function.Supplier;

import net.minecraft.block.Block;

public class BlockRegistration {
    private static final Block CRYSTAL = new Block();
    public static final Supplier<Block> CRYSTAL_BLOCK = () -> CRYSTAL;
}

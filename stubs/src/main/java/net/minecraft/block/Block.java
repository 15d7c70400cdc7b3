// Stand-in for a Minecraft block.
package net.minecraft.block;

public class Block {
    public boolean func_235332_a_(Block other) { return this == other; }
}

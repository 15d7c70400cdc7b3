// Stand-in for Minecraft's block list: the blocks that the mod names.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150340_R = new Block();
}

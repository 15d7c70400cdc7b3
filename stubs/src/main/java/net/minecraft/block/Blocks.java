// Stand-in for Minecraft's blocks.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150340_R = new Block();
}

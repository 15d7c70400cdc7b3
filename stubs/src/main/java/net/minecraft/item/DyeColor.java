// Stand-in for dye colours.
package net.minecraft.item;

public enum DyeColor {
    LIME, RED;

    public int func_218388_g() { return this == LIME ? 0x80FF20 : 0xFF0000; }
}

// Stand-in for Minecraft's dye colours and their text colours.
package net.minecraft.item;

public enum DyeColor {
    LIME(0x80FF20), RED(0xFF0000);

    private final int textColor;

    DyeColor(int textColor) { this.textColor = textColor; }

    public int func_218388_g() { return textColor; }
}

// Stand-in for Minecraft's chat colours.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN, RED
}

// Stand-in for Minecraft's tile entity types: the ones that the mod names.
package net.minecraft.tileentity;

public class TileEntityType {
    public static final TileEntityType field_222488_F = new TileEntityType();
}

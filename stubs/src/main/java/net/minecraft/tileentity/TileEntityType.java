// Stand-in for tile entity types.
package net.minecraft.tileentity;

public class TileEntityType {
    public static final TileEntityType field_222488_F = new TileEntityType();
}

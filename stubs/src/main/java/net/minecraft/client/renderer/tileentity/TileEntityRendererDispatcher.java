// Stand-in for the tile entity render dispatcher: its font renderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;

public class TileEntityRendererDispatcher {
    private final FontRenderer font = new FontRenderer();
    public FontRenderer func_147548_a() { return font; }
}

// Stand-in for the renderer dispatcher.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;

public class TileEntityRendererDispatcher {
    private final FontRenderer font = new FontRenderer();
    public FontRenderer func_147548_a() { return font; }
}

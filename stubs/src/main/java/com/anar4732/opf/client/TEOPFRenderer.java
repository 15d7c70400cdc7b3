// Stand-in for the frame renderer; drawing is not rebuilt.
package com.anar4732.opf.client;

import com.anar4732.opf.TEOPF;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.*;
import net.minecraft.util.Direction;

public class TEOPFRenderer extends TileEntityRenderer<TEOPF> {
    public TEOPFRenderer(TileEntityRendererDispatcher dispatcher) { super(dispatcher); }
    public void render(TEOPF frame, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) { }
    public static void applyDirection(MatrixStack matrix, Direction facing) { }
}

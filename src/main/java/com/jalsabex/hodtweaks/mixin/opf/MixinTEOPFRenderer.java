/*
 * Replaces the frame renderer's render method. It draws the frame's texture as one quad of sizeX
 * by sizeY, placed by the block's facing and by whether the frame is on the floor or attached.
 * While the texture is not loaded, it overlays a "Still Loading..." or "Error" label. The push at
 * the start is matched by one pop at the end.
 */
package com.jalsabex.hodtweaks.mixin.opf;

import com.anar4732.opf.BlockOPF;
import com.anar4732.opf.TEOPF;
import com.anar4732.opf.client.TEOPFRenderer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.DyeColor;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TEOPFRenderer.class)
public abstract class MixinTEOPFRenderer extends TileEntityRenderer<TEOPF> {

    public MixinTEOPFRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Inject(at = @At("HEAD"), method = "Lcom/anar4732/opf/client/TEOPFRenderer;render(Lcom/anar4732/opf/TEOPF;FLcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;II)V", remap = false, cancellable = true)
    private void renderFix(TEOPF frame, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLightIn, int combinedOverlayIn, CallbackInfo ci) {
        frame.tickTexture();
        Direction direction = frame.func_195044_w().func_177229_b(BlockOPF.FACING);
        matrixStack.func_227860_a_();
        // Moves to the block centre on X and Z before the facing is applied.
        matrixStack.func_227861_a_(0.5D, 0D, 0.5D);
        applyDirection(matrixStack, direction);
        // A floor frame is laid flat by a −90 degree turn about X, just above the block bottom. A
        // wall frame is shifted in Z by −0.93 when ATTACHED and by 0.01 otherwise.
        if (frame.onFloor) {
            matrixStack.func_227861_a_(-0.5D, -0.49D, 0.5D);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
        } else {
            if (frame.func_195044_w().func_177229_b(BlockOPF.ATTACHED)) {
                matrixStack.func_227861_a_(-0.5D, 0D, -0.93D);
            } else matrixStack.func_227861_a_(-0.5D, 0D, 0.01D);
        }

        if (frame.shouldLoadTexture())
            frame.loadTexture();
        IVertexBuilder builder = buffer.getBuffer(RenderType.func_228644_e_(frame.textureLocation));
        // The four vertices run around the quad from the origin to (sizeX, sizeY) at z 0.5, and
        // the flip flags swap texture coordinates. With neither flag set, the origin gets u 1, v 1
        // and the far corner gets u 0, v 0.
        this.add(builder, matrixStack, 0.0F, 0.0F, 0.5F, frame.flippedX ? 0.0F : 1.0F, !frame.flippedY ? 1.0F : 0.0F, combinedLightIn);
        this.add(builder, matrixStack, frame.sizeX, 0.0F, 0.5F, frame.flippedX ? 1.0F : 0.0F, !frame.flippedY ? 1.0F : 0.0F, combinedLightIn);
        this.add(builder, matrixStack, frame.sizeX, frame.sizeY, 0.5F, frame.flippedX ? 1.0F : 0.0F, !frame.flippedY ? 0.0F : 1.0F, combinedLightIn);
        this.add(builder, matrixStack, 0.0F, frame.sizeY, 0.5F, frame.flippedX ? 0.0F : 1.0F, !frame.flippedY ? 0.0F : 1.0F, combinedLightIn);

        if (!frame.textureWorker.loaded) {
            FontRenderer fontrenderer = this.field_228858_b_.func_147548_a();
            // The Y offset uses integer division: sizeY 1 or 3 gives 0.5, and sizeY 4 gives 1.0.
            // The scale grows with the frame size, and the text is then turned 180 degrees about
            // X.
            matrixStack.func_227861_a_(0.1F, 0.5F * (Math.max(frame.sizeY, 2) / 2), 0.55F);
            matrixStack.func_227862_a_(0.01F * frame.sizeX, 0.01F * frame.sizeY, 0.002F);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
            if (!frame.textureWorker.error) {
                fontrenderer.func_228079_a_("Still Loading...", 0.0F, 0.0F, DyeColor.LIME.func_218388_g(), false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, combinedLightIn);
            } else {
                fontrenderer.func_228079_a_("Error", 0.0F, 0.0F, DyeColor.RED.func_218388_g(), false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, combinedLightIn);
            }
        }
        matrixStack.func_227865_b_();
        // Cancels the target's render so the frame is drawn only once.
        ci.cancel();
    }

    /**
     * Emits one vertex through the current pose matrix, with white full-alpha colour, no overlay,
     * the given light and a fixed normal of (1, 0, 0).
     */
    private void add(IVertexBuilder renderer, MatrixStack stack, float x, float y, float z, float u, float v, int lighting) {
        renderer.func_227888_a_(stack.func_227866_c_().func_227870_a_(), x, y, z).func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(u, v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(lighting).func_225584_a_(1.0F, 0.0F, 0.0F).func_181675_d();
    }

    /**
     * The shadow binds calls to the target renderer's applyDirection, so this empty body is not
     * what runs.
     */
    @Shadow
    public static void applyDirection(MatrixStack matrix, Direction facing) {
    }

}

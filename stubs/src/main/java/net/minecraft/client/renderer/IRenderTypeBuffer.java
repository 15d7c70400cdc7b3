// Stand-in for render buffers: keeps what it gets.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class IRenderTypeBuffer {
    public RenderType type;
    public final IVertexBuilder builder = new IVertexBuilder();

    public IVertexBuilder getBuffer(RenderType type) {
        this.type = type;
        return builder;
    }
}

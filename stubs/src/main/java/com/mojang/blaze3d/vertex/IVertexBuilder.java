// Stand-in for a vertex builder: keeps {x, y, z, u, v}.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class IVertexBuilder {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    /**
     * Ignores the matrix, which Minecraft's vertex builder applies to the position.
     */
    public IVertexBuilder func_227888_a_(Object matrix, float x, float y, float z) {
        vertex = new float[] {x, y, z, 0, 0};
        return this;
    }

    public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) { return this; }

    public IVertexBuilder func_225583_a_(float u, float v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public IVertexBuilder func_227891_b_(int overlay) { return this; }
    public IVertexBuilder func_227886_a_(int light) { return this; }
    public IVertexBuilder func_225584_a_(float x, float y, float z) { return this; }
    public void func_181675_d() { vertices.add(vertex); }
}

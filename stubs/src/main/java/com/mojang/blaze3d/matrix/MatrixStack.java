// Stand-in for the matrix stack; transforms are dropped.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    public void func_227860_a_() { }
    public void func_227865_b_() { }
    public void func_227861_a_(double x, double y, double z) { }
    public void func_227863_a_(Object rotation) { }
    public void func_227862_a_(float x, float y, float z) { }
    /**
     * Returns the stack itself, where Minecraft returns its top entry.
     */
    public MatrixStack func_227866_c_() { return this; }
    public Object func_227870_a_() { return this; }
}

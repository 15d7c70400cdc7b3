// Stand-in for the font renderer: keeps text and colour.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.renderer.IRenderTypeBuffer;

public class FontRenderer {
    public final Map<String, Integer> drawn = new LinkedHashMap<>();

    /**
     * Always returns 0, not the text's end x.
     */
    public int func_228079_a_(String text, float x, float y, int color, boolean shadow, Object matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) {
        drawn.put(text, color);
        return 0;
    }
}

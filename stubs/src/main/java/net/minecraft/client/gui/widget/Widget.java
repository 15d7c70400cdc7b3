// Stand-in for a screen widget.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.TranslationTextComponent;

public class Widget {
    public int field_230690_l_, field_230691_m_, width, height;
    public final TranslationTextComponent message;

    public Widget(int x, int y, int width, int height, TranslationTextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void func_230991_b_(int width) { this.width = width; }
}

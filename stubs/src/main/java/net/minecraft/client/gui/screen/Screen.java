// Stand-in for a game screen.
package net.minecraft.client.gui.screen;

import java.util.*;

import net.minecraft.client.gui.widget.Widget;

public class Screen {
    public int field_230708_k_;
    public final List<Widget> widgets = new ArrayList<>();
}

// Stand-in for the chat service's button.
package com.pixelmonmod.pixelmon.client.gui.widgets;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

public class DiscordButton extends Button {
    public DiscordButton(int x, int y, int width, int height, TranslationTextComponent message, IPressable onPress) { super(x, y, width, height, message, onPress); }
}

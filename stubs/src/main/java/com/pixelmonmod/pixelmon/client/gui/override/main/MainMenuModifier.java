// Stand-in for Pixelmon's main menu changes.
package com.pixelmonmod.pixelmon.client.gui.override.main;

import com.pixelmonmod.pixelmon.client.gui.override.ScreenModifier;

import java.util.List;

import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

public class MainMenuModifier implements ScreenModifier {
    public void onPreRender(GuiScreenEvent.InitGuiEvent.Post event) {
        Button multiplayer = getButton("menu.multiplayer", event.getWidgetList());
        event.removeWidget(multiplayer);
        replaceMultiplayerButton((MainMenuScreen) event.getGui(), multiplayer.field_230690_l_, multiplayer.field_230691_m_);
    }

    protected void replaceMultiplayerButton(MainMenuScreen gui, int x, int y) {
        // Pixelmon's server list screen, which this button opens, is not rebuilt.
        gui.widgets.add(new Button(x, y, 98, 20, new TranslationTextComponent("menu.multiplayer"), button -> { }));
    }

    protected Button getButton(String id, List<Widget> widgets) {
        for (Widget widget : widgets) {
            if (widget instanceof Button && widget.message.key.equals(id)) { return (Button) widget; }
        }
        return null;
    }
}

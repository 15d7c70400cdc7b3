// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;
    public GuiScreenEvent(Screen gui) { this.gui = gui; }
    public Screen getGui() { return gui; }

    public static class InitGuiEvent extends GuiScreenEvent {
        public InitGuiEvent(Screen gui) { super(gui); }
        public List<Widget> getWidgetList() { return getGui().widgets; }
        public void addWidget(Widget widget) { getGui().widgets.add(widget); }
        public void removeWidget(Widget widget) { getGui().widgets.remove(widget); }

        public static class Post extends InitGuiEvent {
            public Post(Screen gui) { super(gui); }
        }
    }
}

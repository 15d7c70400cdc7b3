// Stand-in for the screen that asks before a link opens; its answer goes to the callback.
package net.minecraft.client.gui.screen;

import java.util.function.Consumer;

public class ConfirmOpenLinkScreen extends Screen {
    public final Consumer<Boolean> callback;
    public final String link;

    public ConfirmOpenLinkScreen(Consumer<Boolean> callback, String link, boolean trusted) {
        this.callback = callback;
        this.link = link;
    }
}

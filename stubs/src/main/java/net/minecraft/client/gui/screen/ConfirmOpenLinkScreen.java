// Stand-in for the open-link question.
package net.minecraft.client.gui.screen;

import java.util.function.Consumer;

public class ConfirmOpenLinkScreen extends Screen {
    public final Consumer<Boolean> callback;
    public final String link;

    /**
     * Ignores trusted, which Minecraft uses to choose its warning.
     */
    public ConfirmOpenLinkScreen(Consumer<Boolean> callback, String link, boolean trusted) {
        this.callback = callback;
        this.link = link;
    }
}

/*
 * Rebuilds the Pixelmon main menu layout when the title screen's widgets are set up, in place of
 * MainMenuModifier.onPreRender, which is cancelled once this handler finishes. The singleplayer
 * and multiplayer buttons are looked up by translation key, and the multiplayer button is swapped
 * for the one replaceMultiplayerButton builds beside singleplayer. The freed row then gets a
 * Pixelmon button and a Discord button. The handler ends by resetting the rich presence state for
 * the menu.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.override.ScreenModifier;
import com.pixelmonmod.pixelmon.client.gui.override.main.MainMenuModifier;
import com.pixelmonmod.pixelmon.client.gui.widgets.ButtonWithIcon;
import com.pixelmonmod.pixelmon.client.gui.widgets.DiscordButton;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConfirmOpenLinkScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MainMenuModifier.class)
public abstract class MixinMainMenuModifier implements ScreenModifier {

    @Shadow
    protected abstract void replaceMultiplayerButton(MainMenuScreen gui, int x, int y);

    @Shadow
    protected abstract Button getButton(String id, List<Widget> widgets);

    @Inject(at = @At("HEAD"), method = "Lcom/pixelmonmod/pixelmon/client/gui/override/main/MainMenuModifier;onPreRender(Lnet/minecraftforge/client/event/GuiScreenEvent$InitGuiEvent$Post;)V", remap = false, cancellable = true)
    private void onPreRenderOverride(GuiScreenEvent.InitGuiEvent.Post event, CallbackInfo ci) {
        Button multiplayerButton = this.getButton("menu.multiplayer", event.getWidgetList());
        Button singleplayerButton = this.getButton("menu.singleplayer", event.getWidgetList());
        // Read before the button is removed, because this row is reused for the two new buttons
        // below.
        int multiplayerY = multiplayerButton.field_230691_m_;

        // Passed 98, the same value the new buttons below take, so the rows line up.
        singleplayerButton.func_230991_b_(98);
        event.removeWidget(multiplayerButton);
        // The new multiplayer button goes on the singleplayer row at half the screen's
        // field_230708_k_ plus 2; with 400 that gives 202.
        this.replaceMultiplayerButton((MainMenuScreen) event.getGui(), event.getGui().field_230708_k_ / 2 + 2, singleplayerButton.field_230691_m_);
        event.addWidget(new ButtonWithIcon(new ResourceLocation("pixelmon", "textures/gui/pixelmon.png"), singleplayerButton.field_230690_l_, multiplayerY, 98, 20, new TranslationTextComponent("menu.pixelmon"), (button) -> {
            Minecraft.func_71410_x().func_147108_a(new ExtrasEditorScreen());
        }));
        event.addWidget(new DiscordButton(event.getGui().field_230708_k_ / 2 + 2, multiplayerY, 98, 20, new TranslationTextComponent("menu.discord"), (button) -> {
            // The invite opens only after the player confirms; either answer returns to the menu
            // screen this event belongs to.
            Minecraft.func_71410_x().func_147108_a(new ConfirmOpenLinkScreen((param) -> {
                if (param) {
                    Util.func_110647_a().func_195640_a("https://chat.example/invite");
                }
                Minecraft.func_71410_x().func_147108_a(event.getGui());
            }, "https://chat.example/invite", true));
        }));

        // The rich presence is reset each time the menu's widgets are built.
        ClientProxy.getRichPresence().resetTime();
        ClientProxy.getRichPresence().setState("Main Menu (%v)", true);
        ClientProxy.getRichPresence().setAcknowledgedServer(false);

        ci.cancel();
    }
}

// Stand-in for who runs a command.
package net.minecraft.command;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class CommandSource {
    public final ServerPlayerEntity player;
    public CommandSource(ServerPlayerEntity player) { this.player = player; }
    /**
     * Only adds the message to told and ignores allowLogging, while Minecraft's sends it to the
     * source's output.
     */
    public void func_197030_a(TranslationTextComponent message, boolean allowLogging) { player.told.add(message); }
}

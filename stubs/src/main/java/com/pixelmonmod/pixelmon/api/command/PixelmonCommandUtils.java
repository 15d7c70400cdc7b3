// Stand-in for Pixelmon's command helpers.
package com.pixelmonmod.pixelmon.api.command;

import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;

import java.util.*;

import net.minecraft.command.CommandException;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.*;

public class PixelmonCommandUtils {
    public static final List<String> PARTY_SLOTS = Arrays.asList("1", "2", "3", "4", "5", "6");

    public static TranslationTextComponent format(TextFormatting color, String key, Object... args) {
        TranslationTextComponent text = new TranslationTextComponent(key, args);
        text.color = color;
        return text;
    }

    public static void endCommand(String key, Object... args) throws CommandException { throw new CommandException(format(TextFormatting.RED, key, args)); }

    public static <T> T require(T value, String key, Object... args) throws CommandException {
        if (value == null) { endCommand(key, args); }
        return value;
    }

    public static ServerPlayerEntity requireEntityPlayer(String name) throws CommandException { return require(MinecraftServer.current.getPlayer(name), "pixelmon.command.general.invalidplayer"); }

    public static int requireInt(String text, int min, int max, String key) throws CommandException {
        int value = text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : min - 1;
        if (value < min || value > max) {
            endCommand(key);
        }
        return value;
    }

    public static PlayerPartyStorage getPlayerStorage(ServerPlayerEntity player) { return PlayerPartyStorage.PARTIES.get(player); }
}

// Stand-in for Pixelmon's command base.
package com.pixelmonmod.pixelmon.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class PixelCommand {
    private final String usage;

    public PixelCommand(CommandDispatcher<CommandSource> dispatcher, String name, String usage, int permissionLevel) {
        this.usage = usage;
        dispatcher.register(name, (source, args) -> {
            try {
                execute(source, args);
            } catch (CommandException e) {
                source.func_197030_a(e.getComponent(), false);
            }
        });
    }

    public abstract void execute(CommandSource sender, String[] args) throws CommandException, CommandSyntaxException;
    public String getUsage(CommandSource sender) { return usage; }

    public String[] setupTargetOrSourceAsTarget(CommandSource sender, String[] args, int index) {
        List<String> arranged = new ArrayList<>(Arrays.asList(args));
        if (args.length > index && MinecraftServer.current.getPlayer(args[index]) != null) {
            arranged.add(0, arranged.remove(index));
        } else {
            arranged.add(0, sender.player.func_200200_C_().getString());
        }
        return arranged.toArray(new String[0]);
    }

    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos) throws CommandSyntaxException {
        List<String> names = new ArrayList<>();
        for (ServerPlayerEntity player : server.players) { names.add(player.func_200200_C_().getString()); }
        return names;
    }
}

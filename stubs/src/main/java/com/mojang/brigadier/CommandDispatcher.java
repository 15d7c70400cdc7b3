// Stand-in for brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
    public final Map<String, Command<S>> commands = new HashMap<>();
    public void register(String name, Command<S> command) { commands.put(name, command); }

    /**
     * Always returns 1, while brigadier returns the result of the command it ran.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        Command<S> command = commands.get(words[0]);
        if (command == null) { throw new CommandSyntaxException("Unknown command: " + words[0]); }
        command.run(source, Arrays.copyOfRange(words, 1, words.length));
        return 1;
    }

    public interface Command<S> {
        void run(S source, String[] args) throws CommandSyntaxException;
    }
}

// Stand-in for a command's end.
package net.minecraft.command;

import net.minecraft.util.text.TranslationTextComponent;

public class CommandException extends RuntimeException {
    private final TranslationTextComponent message;

    public CommandException(TranslationTextComponent message) {
        super(message.getString());
        this.message = message;
    }

    public TranslationTextComponent getComponent() { return message; }
}

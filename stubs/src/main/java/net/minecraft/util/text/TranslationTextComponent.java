// Stand-in for chat text, untranslated.
package net.minecraft.util.text;

public class TranslationTextComponent {
    public final String key;
    private final Object[] args;
    public TextFormatting color;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getString() {
        Object[] filled = args.clone();
        for (int i = 0; i < filled.length; i++) {
            if (filled[i] instanceof TranslationTextComponent) { filled[i] = ((TranslationTextComponent) filled[i]).getString(); }
        }
        // The key itself goes to String.format, while Minecraft's formats the translated text with
        // its own parser.
        return String.format(key, filled);
    }
}

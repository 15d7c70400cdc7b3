// Stand-in for a player.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;

public class ServerPlayerEntity extends Entity {
    private final String name;
    public String language = "en_us";
    public ItemStack mainHand = new ItemStack(null, 0);
    public boolean creative;
    public final List<TranslationTextComponent> told = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, String name) {
        this.name = name;
        // Adds itself to the server's players, which Minecraft's constructor does not do.
        server.players.add(this);
    }

    public TranslationTextComponent func_200200_C_() { return new TranslationTextComponent(name); }
    public String getLanguage() { return language; }
    /**
     * The hand is ignored, unlike in Minecraft's.
     */
    public ItemStack func_184586_b(Hand hand) { return mainHand; }
    public boolean func_184812_l_() { return creative; }
}

// Stand-in for the game's start: builds the mod as Forge would, registers its commands, gives one player a party and Ultra Balls, then runs each line of standard input as that player's chat command and prints what the player is told.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.items.PokeBallItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        System.out.println("Loading mod " + modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), "Ash");
        PlayerPartyStorage party = new PlayerPartyStorage(player);
        party.set(0, new Pokemon(PixelmonSpecies.PIKACHU));
        party.set(1, new Pokemon(PixelmonSpecies.EEVEE));
        player.mainHand = new ItemStack(new PokeBallItem(PokeBall.ULTRA_BALL), 3);
        System.out.println("Ash holds 3 Ultra Balls; party: 1 Pikachu, 2 Eevee. Type a command such as /ballswap 1");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty()) { continue; }
            try {
                dispatcher.execute(line.trim().replaceFirst("^/", ""), new CommandSource(player));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            for (TranslationTextComponent message : player.told) { System.out.println("[" + message.color + "] " + message.getString()); }
            player.told.clear();
        }
    }
}

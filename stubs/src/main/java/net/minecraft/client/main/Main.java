// Stand-in for the game's start: runs standard input as Ash's commands.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.items.PokeBallItem;

import java.util.Scanner;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        // Minecraft's client entry point parses launch options, while here args[0] names a class
        // that is built by its no-argument constructor.
        Class.forName(args[0]).getConstructor().newInstance();
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), "Ash");
        PlayerPartyStorage party = new PlayerPartyStorage(player);
        party.set(0, new Pokemon(PixelmonSpecies.PIKACHU));
        party.set(1, new Pokemon(PixelmonSpecies.EEVEE));
        player.mainHand = new ItemStack(new PokeBallItem(PokeBall.ULTRA_BALL), 3);
        System.out.println("Ash: 3 Ultra Balls; 1 Pikachu, 2 Eevee");
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); player.told.clear()) {
            try {
                dispatcher.execute(in.nextLine().replaceFirst("^\\s*/", ""), new CommandSource(player));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            player.told.forEach(message -> System.out.println("[" + message.color + "] " + message.getString()));
        }
    }
}

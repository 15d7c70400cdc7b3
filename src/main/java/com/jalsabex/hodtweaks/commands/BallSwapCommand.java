/*
 * Server command that swaps the Poké Ball of one party Pokémon for the ball held in the player's
 * main hand. It uses up one ball unless the player is in creative mode. Player, slot and Pokémon
 * are resolved through Pixelmon's command helpers, each given the translation key for its failure.
 */
package com.jalsabex.hodtweaks.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.command.PixelmonCommandUtils;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.command.PixelCommand;
import com.pixelmonmod.pixelmon.items.PokeBallItem;
import com.pixelmonmod.pixelmon.items.PokeBallPart;

import java.util.List;
import java.util.Optional;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

public class BallSwapCommand extends PixelCommand {

    /**
     * Registers under the name "ballswap" with the dispatcher passed in from the command
     * registration event.
     */
    public BallSwapCommand(CommandDispatcher<CommandSource> dispatcher) {
        super(dispatcher, "ballswap", "/ballswap <slot>", 0);
    }

    @Override
    public void execute(CommandSource sender, String[] args) throws CommandException, CommandSyntaxException {
        // After this call the code reads args[0] as the target player and args[1] as the slot,
        // which is why at least two entries are checked for.
        args = setupTargetOrSourceAsTarget(sender, args, 0);
        if (args.length < 2) {
            sender.func_197030_a(PixelmonCommandUtils.format(TextFormatting.RED, "pixelmon.command.general.invalid"), false);
            PixelmonCommandUtils.endCommand(this.getUsage(sender));
        }

        ServerPlayerEntity player = PixelmonCommandUtils.requireEntityPlayer(args[0]);
        PlayerPartyStorage storage = PixelmonCommandUtils
                .require(PixelmonCommandUtils.getPlayerStorage(player), "pixelmon.command.general.invalidplayer");
        // The slot is accepted as 1 to 6 and then made 0-based below, so slot 3 reads storage
        // index 2.
        int slot = PixelmonCommandUtils.requireInt(args[1], 1, 6, "pixelmon.command.pokeedit.slot");
        Pokemon pokemon = PixelmonCommandUtils
                .require(storage.get(slot - 1), "pixelmon.command.partyslot.nothing", player.func_200200_C_());

        ItemStack selectedItem = player.func_184586_b(Hand.MAIN_HAND);
        Optional<PokeBall> optionalPokeBall = PokeBallPart.getPokeBall(selectedItem);

        // Both checks must pass: the stack must yield a ball type, and its item must be a
        // PokeBallItem.
        if (!optionalPokeBall.isPresent() || !(selectedItem.func_77973_b() instanceof PokeBallItem))
            PixelmonCommandUtils.endCommand("Invalid Item in hand: Select a Pokeball!");

        // The old name is read before setBall replaces the ball, so the message can show both.
        String oldBallType = pokemon.getBall().getLocalizedName();
        String newBallType = optionalPokeBall.get().getLocalizedName();
        // Creative-mode players keep the held ball; everyone else loses one from the stack.
        if(!player.func_184812_l_()) selectedItem.func_190918_g(1);
        pokemon.setBall(optionalPokeBall.get());
        sender.func_197030_a(PixelmonCommandUtils.format(TextFormatting.GREEN,
                "Swapped out %s from a %s to a %s!",
                pokemon.getLocalizedName(),
                oldBallType, newBallType), false);
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos) throws CommandSyntaxException {
        // The result depends on how many arguments are present: none defers to the parent, one
        // lists party slots, and more gives null.
        switch (args.length) {
            case 0:
                return super.getTabCompletions(server, sender, args, pos);
            case 1:
                return PixelmonCommandUtils.PARTY_SLOTS;
            default:
                return null;
        }
    }
}

// Stand-in for Pixelmon's experience rules.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.*;

import java.util.List;

public class Experience {
    public static void awardExp(List<BattleParticipant> participants, BattleParticipant losingTeamOwner, PixelmonWrapper faintedPokemon) {
        if (faintedPokemon.bc.isRaid()) { return; }
        for (BattleParticipant participant : participants) {
            if (participant != losingTeamOwner) {
                for (PixelmonWrapper receiver : participant.pokemon) { calcExp(faintedPokemon, receiver, 1.0); }
            }
        }
    }

    public static void calcExp(PixelmonWrapper faintedPokemon, PixelmonWrapper receiver, double multiplier) {
        if (faintedPokemon.bc.isRaid()) { multiplier /= 2; }
        receiver.exp += (int) (faintedPokemon.level * 10 * multiplier);
    }
}

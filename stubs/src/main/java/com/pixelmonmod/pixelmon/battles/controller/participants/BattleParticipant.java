// Stand-in for a side of a battle: its Pokémon.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import java.util.ArrayList;
import java.util.List;

public class BattleParticipant {
    public final List<PixelmonWrapper> pokemon = new ArrayList<>();
}

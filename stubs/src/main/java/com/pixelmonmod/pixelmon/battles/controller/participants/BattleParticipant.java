// Stand-in for a side of a battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import java.util.*;

public class BattleParticipant {
    public final List<PixelmonWrapper> pokemon = new ArrayList<>();
}

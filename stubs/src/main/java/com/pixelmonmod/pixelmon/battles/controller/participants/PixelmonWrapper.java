// Stand-in for a Pokémon in battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;

public class PixelmonWrapper {
    public final BattleController bc;
    public final int level;
    public int exp;

    public PixelmonWrapper(BattleController bc, int level) {
        this.bc = bc;
        this.level = level;
    }
}

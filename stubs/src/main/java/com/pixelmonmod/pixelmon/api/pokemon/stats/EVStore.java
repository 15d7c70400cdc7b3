// Stand-in for a Pokémon's effort values.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import net.minecraft.nbt.CompoundNBT;

public class EVStore {
    public static final String[] STATS = {"HP", "Attack", "Defence", "SpecialAttack", "SpecialDefence", "Speed"};
    public final int[] values = new int[6];

    public void writeToNBT(CompoundNBT nbt) {
        for (int i = 0; i < STATS.length; i++) { nbt.func_74768_a(STATS[i], values[i]); }
    }
}

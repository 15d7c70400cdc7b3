// Stand-in for a player's party.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public class PlayerPartyStorage {
    public static final Map<ServerPlayerEntity, PlayerPartyStorage> PARTIES = new HashMap<>();
    public transient TransientData transientData = new TransientData();
    private final Pokemon[] party = new Pokemon[6];
    private final ServerPlayerEntity player;

    public PlayerPartyStorage(ServerPlayerEntity player) {
        this.player = player;
        if (player != null) { PARTIES.put(player, this); }
    }

    public Pokemon get(int slot) { return party[slot]; }
    public void set(int slot, Pokemon pokemon) { party[slot] = pokemon; }
    public ServerPlayerEntity getPlayer() { return player; }

    /**
     * Saves only each filled slot's species dex, so a read yields default Pokémon of those
     * species; Pixelmon saves each Pokémon's full data.
     */
    public CompoundNBT writeToNBT(CompoundNBT nbt) {
        for (int slot = 0; slot < party.length; slot++) {
            if (party[slot] != null) { nbt.func_74768_a("party" + slot, party[slot].getSpecies().getDex()); }
        }
        return nbt;
    }

    public PlayerPartyStorage readFromNBT(CompoundNBT nbt) {
        for (int slot = 0; slot < party.length; slot++) {
            party[slot] = nbt.func_74764_b("party" + slot) ? new Pokemon(PixelmonSpecies.fromNationalDex(nbt.func_74762_e("party" + slot))) : null;
        }
        return this;
    }
}

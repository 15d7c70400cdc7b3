// Stand-in for a Pokémon: species, ball, stats and nature.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;

public class Pokemon {
    private final Species species;
    private PokeBall ball = PokeBall.POKE_BALL;
    private final EVStore evs = new EVStore();
    private final IVStore ivs = new IVStore();
    private Nature nature = Nature.HARDY;
    public Pokemon(Species species) { this.species = species; }
    public Species getSpecies() { return species; }
    public String getLocalizedName() { return species.getName(); }
    public PokeBall getBall() { return ball; }
    public void setBall(PokeBall ball) { this.ball = ball; }
    public EVStore getEVs() { return evs; }
    public IVStore getIVs() { return ivs; }
    public Nature getNature() { return nature; }
    public void setNature(Nature nature) { this.nature = nature; }
}

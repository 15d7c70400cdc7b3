// Stand-in for a Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.stats.*;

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

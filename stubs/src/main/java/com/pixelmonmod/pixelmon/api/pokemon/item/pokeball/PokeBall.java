// Stand-in for a kind of Poké Ball.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

public class PokeBall {
    public static final PokeBall POKE_BALL = new PokeBall("Poké Ball");
    public static final PokeBall ULTRA_BALL = new PokeBall("Ultra Ball");
    private final String name;
    public PokeBall(String name) { this.name = name; }
    public String getLocalizedName() { return name; }
}

// Stand-in for a Pokémon species.
package com.pixelmonmod.pixelmon.api.pokemon.species;

public class Species {
    private final int dex;
    private final String name;
    private final boolean legendary, mythical;

    public Species(int dex, String name, boolean legendary, boolean mythical) {
        this.dex = dex;
        this.name = name;
        this.legendary = legendary;
        this.mythical = mythical;
    }

    public int getDex() { return dex; }
    public String getName() { return name; }
    public boolean isLegendary() { return legendary; }
    public boolean isMythical() { return mythical; }
}

// Stand-in for Pixelmon's species registry.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.*;

public class PixelmonSpecies {
    private static final Map<Integer, Species> BY_DEX = new HashMap<>();
    public static final Species PIKACHU = register(new Species(25, "Pikachu", false, false));
    public static final Species EEVEE = register(new Species(133, "Eevee", false, false));
    public static final Species MEWTWO = register(new Species(150, "Mewtwo", true, false));
    public static final Species MEW = register(new Species(151, "Mew", false, true));

    private static Species register(Species species) {
        BY_DEX.put(species.getDex(), species);
        return species;
    }

    /**
     * Knows only the four above; other dex numbers give null, unlike Pixelmon.
     */
    public static Species fromNationalDex(int dex) { return BY_DEX.get(dex); }
}

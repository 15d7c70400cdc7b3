// Stand-in for a Pokémon's individual values.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

public class IVStore extends EVStore { }

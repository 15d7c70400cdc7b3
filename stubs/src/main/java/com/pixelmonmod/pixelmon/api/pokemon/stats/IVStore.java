// Stand-in for a Pokémon's individual values: the six stats, written as effort values are.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

public class IVStore extends EVStore { }

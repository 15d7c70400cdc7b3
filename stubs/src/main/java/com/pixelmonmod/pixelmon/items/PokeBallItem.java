// Stand-in for a Poké Ball item.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;

import net.minecraft.item.Item;

public class PokeBallItem extends Item {
    public final PokeBall ball;
    public PokeBallItem(PokeBall ball) { this.ball = ball; }
}

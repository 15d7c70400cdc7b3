// Stand-in for a Poké Ball item: the kind of ball it is.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;

import net.minecraft.item.Item;

public class PokeBallItem extends Item {
    public final PokeBall ball;
    public PokeBallItem(PokeBall ball) { this.ball = ball; }
}

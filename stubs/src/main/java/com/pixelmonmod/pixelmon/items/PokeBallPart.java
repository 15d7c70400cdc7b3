// Stand-in for Pixelmon's Poké Ball helpers: the kind of ball an item stack holds.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;

import java.util.Optional;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PokeBallPart {
    public static Optional<PokeBall> getPokeBall(ItemStack stack) {
        Item item = stack.func_77973_b();
        return Optional.ofNullable(item instanceof PokeBallItem ? ((PokeBallItem) item).ball : null);
    }
}

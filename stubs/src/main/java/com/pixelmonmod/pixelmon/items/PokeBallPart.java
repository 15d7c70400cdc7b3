// Stand-in for Pixelmon's Poké Ball helpers.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;

import java.util.Optional;

import net.minecraft.item.*;

public class PokeBallPart {
    public static Optional<PokeBall> getPokeBall(ItemStack stack) {
        Item item = stack.func_77973_b();
        return Optional.ofNullable(item instanceof PokeBallItem ? ((PokeBallItem) item).ball : null);
    }
}

// Stand-in for Pixelmon's catch combo events.
package com.pixelmonmod.pixelmon.api.events.battles;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class CatchComboEvent extends Event {
    public static class ComboIncrement extends CatchComboEvent {
        public final ServerPlayerEntity player;
        public final Species species;
        public final int combo;

        public ComboIncrement(ServerPlayerEntity player, Species species, int combo) {
            this.player = player;
            this.species = species;
            this.combo = combo;
        }
    }
}

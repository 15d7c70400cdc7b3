/*
 * Replaces the body of LegendarySpawner.getNumPasses so that it always returns 20.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.spawning.LegendarySpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = LegendarySpawner.class)
public abstract class MixinLegendarySpawner {

    @Overwrite(remap = false)
    public int getNumPasses() {
        return 20;
    }
}

/*
 * Replaces the default server fetch with a local step. When no search has run yet and
 * func_78856_c() on a fresh CustomServerList gives 0, one fixed entry is added and func_78855_b()
 * is called on that list. The library's fetch is cancelled on every path.
 */
package com.jalsabex.hodtweaks.mixin.pixelmon;

import com.pixelmonmod.pixelmon.client.DefaultServerList;
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerData;
import com.pixelmonmod.pixelmon.client.gui.override.multiplayer.CustomServerList;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DefaultServerList.class)
abstract class MixinDefaultServerList {

    @Shadow private static boolean searching;

    @Inject(at = @At("HEAD"), method = "Lcom/pixelmonmod/pixelmon/client/DefaultServerList;tryFetchDefaultServers(Ljava/lang/Runnable;)V", cancellable = true, remap = false)
    private static void removeTryFetchDefaultServers(Runnable onComplete, CallbackInfo ci) {
        if (!searching) {
            CustomServerList serverListPre = new CustomServerList(Minecraft.func_71410_x());

            if (serverListPre.func_78856_c() == 0) {
                // Set before the entry is added and never reset here, so any later call skips this
                // block and cannot add a second entry.
                searching = true;
                serverListPre.add(new CustomServerData("Pixelmon Server", "play.server.example", false));
                serverListPre.func_78855_b();

                // onComplete runs only on the path that added the entry, and it may be null.
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }

        ci.cancel();
    }
}

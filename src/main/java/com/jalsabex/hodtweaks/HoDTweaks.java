/*
 * Mod entry point that hooks into two event buses. It adds the ballswap command when Forge
 * registers commands, and it cancels any Pixelmon spawn that CampfireBlock says to block.
 */
package com.jalsabex.hodtweaks;

import com.jalsabex.hodtweaks.commands.BallSwapCommand;
import com.jalsabex.hodtweaks.spawnblock.CampfireBlock;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(HoDTweaks.MOD_ID)
public class HoDTweaks {

    public static final String MOD_ID = "hodtweaks";
    public static final Logger LOGGER = LogManager.getLogger();
    public static HoDTweaks INSTANCE;

    /**
     * Both registrations are needed because the two handlers below listen on different buses:
     * command registration comes from Forge and spawns come from Pixelmon.
     */
    public HoDTweaks() {
        INSTANCE = this;
        MinecraftForge.EVENT_BUS.register(this);
        Pixelmon.EVENT_BUS.register(this);
    }
    
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        new BallSwapCommand(event.getDispatcher());
    }

    @SubscribeEvent
    public void OnPixelmonSpawn(SpawnEvent event) {
        // A true result cancels the event, so the spawn given by this action and spawner does not
        // go ahead.
        if(CampfireBlock.BlockPixelmonSpawn(event.action, event.spawner)) event.setCanceled(true);
    }
}

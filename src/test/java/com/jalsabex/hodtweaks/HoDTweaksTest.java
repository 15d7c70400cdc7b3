package com.jalsabex.hodtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.spawning.LegendarySpawner;

import net.minecraft.command.CommandSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

import org.junit.jupiter.api.Test;

class HoDTweaksTest {
    @Test
    void loadingTheModRegistersBallswap() {
        new HoDTweaks();
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        assertTrue(dispatcher.commands.containsKey("ballswap"));
    }

    @Test
    void legendarySpawnerAlwaysMakesTwentyPasses() {
        assertEquals(20, new LegendarySpawner(8).getNumPasses());
    }
}

// Stand-in for the game server.
package net.minecraft.server;

import java.util.*;

import net.minecraft.entity.player.ServerPlayerEntity;

public class MinecraftServer {
    public static MinecraftServer current;
    public final List<ServerPlayerEntity> players = new ArrayList<>();
    public MinecraftServer() { current = this; }

    /**
     * Matches names case-sensitively, unlike PlayerList.getPlayerByUsername, which ignores case.
     */
    public ServerPlayerEntity getPlayer(String name) {
        for (ServerPlayerEntity player : players) {
            if (player.func_200200_C_().getString().equals(name)) { return player; }
        }
        return null;
    }
}

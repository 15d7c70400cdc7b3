// Stand-in for Forge's network event.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;
        public boolean packetHandled;
        public Context(ServerPlayerEntity sender) { this.sender = sender; }
        public ServerPlayerEntity getSender() { return sender; }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}

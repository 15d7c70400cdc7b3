// Stand-in for the client's world.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    @Override
    public boolean func_201670_d() { return true; }
}

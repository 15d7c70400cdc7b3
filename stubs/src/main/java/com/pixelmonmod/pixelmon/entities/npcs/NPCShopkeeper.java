// Stand-in for a shopkeeper NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCShopkeeper extends IndexedNPCEntity {
    public String getShopkeeperName(String lang) { return getName(lang); }
}

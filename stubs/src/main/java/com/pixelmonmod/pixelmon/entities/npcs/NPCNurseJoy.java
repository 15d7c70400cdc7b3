// Stand-in for the healer NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCNurseJoy extends NPCEntity {
    public int textureIndex;
    public int getTextureIndex() { return textureIndex; }
}

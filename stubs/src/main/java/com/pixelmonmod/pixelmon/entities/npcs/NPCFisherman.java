// Stand-in for the fisherman NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCFisherman extends NPCEntity { }

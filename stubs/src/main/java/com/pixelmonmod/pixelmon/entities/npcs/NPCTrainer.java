// Stand-in for a trainer NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCTrainer extends IndexedNPCEntity { }

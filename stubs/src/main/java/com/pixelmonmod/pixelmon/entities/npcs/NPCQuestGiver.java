// Stand-in for a quest NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCQuestGiver extends IndexedNPCEntity { }

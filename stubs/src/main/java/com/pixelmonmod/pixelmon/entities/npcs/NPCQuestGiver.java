// Stand-in for an NPC that gives quests.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCQuestGiver extends IndexedNPCEntity { }

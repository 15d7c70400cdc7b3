// Stand-in for the relearner NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCRelearner extends NPCEntity { }

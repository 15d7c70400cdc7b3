// Stand-in for the move relearner NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCRelearner extends NPCEntity { }

// Stand-in for a trader NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCTrader extends NPCEntity { }

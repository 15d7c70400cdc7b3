// Stand-in for an NPC that chats.
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCChatting extends IndexedNPCEntity { }

// Stand-in for a move tutor NPC.
package com.pixelmonmod.pixelmon.entities.npcs;

import com.pixelmonmod.pixelmon.enums.EnumNPCTutorType;

public class NPCTutor extends NPCEntity {
    public EnumNPCTutorType tutorType = EnumNPCTutorType.TUTOR;
    public EnumNPCTutorType getTutorType() { return tutorType; }
}

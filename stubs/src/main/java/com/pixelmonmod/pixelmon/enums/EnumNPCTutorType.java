// Stand-in for Pixelmon's kinds of move tutor.
package com.pixelmonmod.pixelmon.enums;

public enum EnumNPCTutorType {
    TUTOR, TRANSFER_TUTOR
}

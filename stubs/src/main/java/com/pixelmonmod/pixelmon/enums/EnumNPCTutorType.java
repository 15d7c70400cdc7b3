// Stand-in for Pixelmon's tutor kinds.
package com.pixelmonmod.pixelmon.enums;

public enum EnumNPCTutorType {
    TUTOR, TRANSFER_TUTOR
}

// Stand-in for Pixelmon's NPC base.
package com.pixelmonmod.pixelmon.entities.npcs;

import net.minecraft.entity.Entity;

public class NPCEntity extends Entity { }

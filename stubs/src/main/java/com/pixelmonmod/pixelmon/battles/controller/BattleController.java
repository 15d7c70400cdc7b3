// Stand-in for a battle.
package com.pixelmonmod.pixelmon.battles.controller;

public class BattleController {
    private final boolean raid;
    public BattleController(boolean raid) { this.raid = raid; }
    public boolean isRaid() { return raid; }
}

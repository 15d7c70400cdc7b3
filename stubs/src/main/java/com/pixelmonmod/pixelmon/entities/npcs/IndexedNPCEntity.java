// Stand-in for an NPC with a name in each language.
package com.pixelmonmod.pixelmon.entities.npcs;

import java.util.HashMap;
import java.util.Map;

public class IndexedNPCEntity extends NPCEntity {
    public final Map<String, String> names = new HashMap<>();
    public String getName(String lang) { return names.getOrDefault(lang, names.get("en_us")); }
}

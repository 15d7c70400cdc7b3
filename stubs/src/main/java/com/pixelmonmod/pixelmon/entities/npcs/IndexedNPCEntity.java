// Stand-in for an NPC named per language.
package com.pixelmonmod.pixelmon.entities.npcs;

import java.util.*;

public class IndexedNPCEntity extends NPCEntity {
    public final Map<String, String> names = new HashMap<>();
    public String getName(String lang) { return names.getOrDefault(lang, names.get("en_us")); }
}

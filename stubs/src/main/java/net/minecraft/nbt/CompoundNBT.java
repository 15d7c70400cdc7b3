// Stand-in for a compound NBT tag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    public final Map<String, Object> tags = new HashMap<>();
    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        // Only a stored Integer reads back, while Minecraft's reads any numeric tag.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void func_218657_a(String key, CompoundNBT value) { tags.put(key, value); }
}

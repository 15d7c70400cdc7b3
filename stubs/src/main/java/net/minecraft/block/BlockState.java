// Stand-in for a block state.
package net.minecraft.block;

import java.util.*;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;
    public BlockState(Block block) { this(block, new HashMap<>()); }

    private BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }

    /**
     * An unset property gives its fallback here, while Minecraft throws IllegalArgumentException
     * for a property the block lacks.
     */
    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) { return (T) values.getOrDefault(property, property.fallback); }

    public <T> BlockState func_206870_a(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public static class Property<T> {
        private final T fallback;
        public Property(T fallback) { this.fallback = fallback; }
    }
}

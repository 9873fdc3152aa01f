// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> values = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public void register(Identifier id, T value) {
        if (values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        ids.put(value, id);
    }

    /**
     * Both lookups give null when the entry is unknown, whereas the game's item registry gives
     * air.
     */
    public T getValue(Identifier id) { return values.get(id); }
    public Identifier getKey(T value) { return ids.get(value); }
    public Set<Identifier> keySet() { return values.keySet(); }
}

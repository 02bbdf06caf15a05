// Stand-in of the host (Minecraft 1.20.1): entries by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> entries = new HashMap<>();
    public void register(ResourceKey<T> key, T value) { entries.put(key, value); }
    public T m_6246_(ResourceKey<T> key) { return entries.get(key); }
}

// Stand-in of the host (Forge 1.20.1): a registry by id; an interface in Forge, one plain class here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final ResourceLocation defaultKey;

    IForgeRegistry(ResourceLocation defaultKey) { this.defaultKey = defaultKey; }
    void register(String name, T value) { entries.put(new ResourceLocation(name), value); }

    /** An unknown id gives the registry's default entry, such as air for items. */
    public T getValue(ResourceLocation key) { return entries.getOrDefault(key, entries.get(defaultKey)); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}

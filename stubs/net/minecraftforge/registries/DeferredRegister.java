// Stand-in of the host (Forge 1.20.1): creates its entries when it is registered to the mod's bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private DeferredRegister(String modid) { this.modid = modid; }
    /**
     * The registry key is ignored; Forge's register targets that registry.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        entries.add(entry);
        return entry;
    }

    /**
     * Entries are created at once and the bus is ignored, whereas Forge waits for the bus's
     * RegisterEvent.
     */
    public void register(IEventBus bus) { entries.forEach(RegistryObject::create); }
}

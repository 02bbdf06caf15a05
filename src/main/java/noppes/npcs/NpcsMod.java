/*
 * Mod entry point: when constructed, it registers the creative tabs and TabEvent with the mod
 * event bus, then registers the network messages.
 */
package noppes.npcs;

import custom.TabEvent;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import noppes.npcs.packets.Packets;

@Mod(NpcsMod.MODID)
public class NpcsMod {
    public static final String MODID = "npcs";

    public NpcsMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Tabs declared in CustomTabs exist only once their register is attached to this bus.
        CustomTabs.TABS.register(bus);
        bus.register(new TabEvent());
        Packets.register();
    }
}

package custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import noppes.npcs.CustomTabs;

/**
 * Fills the three custom creative tabs from items cached earlier by CustomUtils.
 */
public class TabEvent {
	
	@SubscribeEvent
	public void addCreative(BuildCreativeModeTabContentsEvent event) {
		// Tabs are matched by identity against the registered objects.
		if(event.getTab() == CustomTabs.tab.get()) {
			// The main tab holds plain items, while the other two hold full stacks so their dye
			// and skin data survive.
			for(Item i : CustomUtils.toPutToTabLolxd.get(CustomTabs.tab)) {
				event.m_246326_(i);
			}
		} else 
		if(event.getTab() == CustomTabs.bedwars.get()) {
			for(ItemStack i : CustomUtils.toPutToTabLolxdItems.get(CustomTabs.bedwars)) {
				event.m_246342_(i);
			}
		} else 
		if(event.getTab() == CustomTabs.skyblock.get()) {
			// If nothing was cached for a tab, the lookup may give null and this loop would throw.
			for(ItemStack i : CustomUtils.toPutToTabLolxdItems.get(CustomTabs.skyblock)) {
				event.m_246342_(i);
			}
		}
	}

}

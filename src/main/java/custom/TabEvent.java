/*
 * Fills three creative tabs as the game builds their contents. The main tab gets plain items, and
 * the Bedwars and SkyBlock tabs get cached stacks, so their tags carry through. A tab with nothing
 * cached gets an empty list and adds nothing.
 */
package custom;

import java.util.ArrayList;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import noppes.npcs.CustomTabs;

public class TabEvent {
	
	@SubscribeEvent
	public void addCreative(BuildCreativeModeTabContentsEvent event) {
		if(event.getTab() == CustomTabs.tab.get()) {
			for(Item i : CustomUtils.itemsForTabs.getOrDefault(CustomTabs.tab, new ArrayList<>())) {
				event.m_246326_(i);
			}
		} else 
		if(event.getTab() == CustomTabs.bedwars.get()) {
			for(ItemStack i : CustomUtils.stacksForTabs.getOrDefault(CustomTabs.bedwars, new ArrayList<>())) {
				event.m_246342_(i);
			}
		} else 
		if(event.getTab() == CustomTabs.skyblock.get()) {
			for(ItemStack i : CustomUtils.stacksForTabs.getOrDefault(CustomTabs.skyblock, new ArrayList<>())) {
				event.m_246342_(i);
			}
		}
	}

}

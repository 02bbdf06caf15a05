// Stand-in of the host (Forge 1.20.1): asks the mods for a creative tab's contents.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;
    /** What the tab received, in order. */
    public final List<ItemStack> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
    public CreativeModeTab getTab() { return tab; }
    public void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    public void m_246342_(ItemStack stack) { entries.add(stack); }
}

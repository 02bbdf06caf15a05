// Stand-in of the host (Minecraft 1.20.1): an item, named by its registry id.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    @Override
    public Item m_5456_() { return this; }

    @Override
    public String toString() { return ForgeRegistries.ITEMS.getKey(this).path(); }
}

// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.item;

public interface DyeableLeatherItem {
    default void m_41115_(ItemStack stack, int color) { stack.m_41698_("display").m_128405_("color", color); }
}

// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.item;

public class DyeableArmorItem extends Item implements DyeableLeatherItem {}

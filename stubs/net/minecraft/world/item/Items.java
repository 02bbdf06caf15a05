// Stand-in of the host (Minecraft 1.20.1): the items the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item();
    public static final Item f_42660_ = new Item();
    public static final Item f_42680_ = new Item();
    public static final Item f_42407_ = new DyeableArmorItem();
    public static final Item f_42408_ = new DyeableArmorItem();
    public static final Item f_42462_ = new DyeableArmorItem();
    public static final Item f_42463_ = new DyeableArmorItem();
}

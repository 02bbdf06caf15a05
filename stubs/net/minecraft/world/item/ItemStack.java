// Stand-in of the host (Minecraft 1.20.1): an item with its tag; a stack of air is empty.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this.item = item.m_5456_(); }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == Items.f_41852_; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public void m_41700_(String key, Tag value) {
        if (tag == null) { tag = new CompoundTag(); }
        tag.m_128365_(key, value);
    }

    public CompoundTag m_41698_(String key) {
        if (tag == null || !tag.m_128441_(key)) { m_41700_(key, new CompoundTag()); }
        return tag.m_128469_(key);
    }

    public ItemStack m_41714_(Component name) {
        // Stores plain text, while Minecraft stores the name as a JSON text component and parses
        // it back.
        m_41698_("display").m_128359_("Name", name.getString());
        return this;
    }

    public Component m_41786_() {
        CompoundTag display = tag == null ? new CompoundTag() : tag.m_128469_("display");
        return Component.m_237113_(display.m_128441_("Name") ? display.m_128461_("Name") : item.toString());
    }
}

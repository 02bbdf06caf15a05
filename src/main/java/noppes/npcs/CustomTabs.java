/*
 * Declares three creative tabs, each with a name and an icon item, through one deferred register
 * that NpcsMod attaches to the mod event bus. The tabs are only built when that register runs
 * their suppliers.
 */
package noppes.npcs;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's three creative tabs; TabEvent fills them.
 */
public class CustomTabs {
    /**
     * Holds the tabs until registration runs; every entry is keyed under the npcs mod id.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, NpcsMod.MODID);

    public static final RegistryObject<CreativeModeTab> tab = register("tab", Items.f_42660_);
    public static final RegistryObject<CreativeModeTab> bedwars = register("bedwars", Items.f_42408_);
    public static final RegistryObject<CreativeModeTab> skyblock = register("skyblock", Items.f_42680_);

    private static RegistryObject<CreativeModeTab> register(String name, Item icon) {
        // The tab is built only when the register calls this supplier. Its title key is
        // itemGroup.npcs.<name>, for example itemGroup.npcs.bedwars, and the icon supplier makes a
        // new stack from the item each time it is asked.
        return TABS.register(name, () -> CreativeModeTab.m_257815_()
                .m_257941_(Component.m_237115_("itemGroup." + NpcsMod.MODID + "." + name))
                .m_257737_(() -> new ItemStack(icon))
                .m_257652_());
    }
}

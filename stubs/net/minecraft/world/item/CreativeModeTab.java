// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

/**
 * Keeps only a name and an icon, while Minecraft's tab also holds a row, a column and a
 * display-items generator.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> icon;

    private CreativeModeTab(Component displayName, Supplier<ItemStack> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public static Builder m_257815_() { return new Builder(); }

    public static class Builder {
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> new ItemStack(Items.f_41852_);

        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(displayName, icon); }
    }
}

// Stand-in of the host (Minecraft 1.20.1): draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /**
     * Returns x here; the real call returns the text's end.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { return x; }
}

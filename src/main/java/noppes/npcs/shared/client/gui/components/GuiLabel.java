/*
 * Text widget drawn at its position in a given colour. It carries an id so a screen can keep its
 * labels in a map.
 */
package noppes.npcs.shared.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class GuiLabel extends AbstractWidget {
    public int id;
    private final int color;

    public GuiLabel(int id, String label, int x, int y) {
        // Without a colour, 0x404040 is used.
        this(id, label, x, y, 0x404040);
    }

    public GuiLabel(int id, String label, int x, int y, int color) {
        // A string label is passed to Component.m_237115_ as a key.
        this(id, Component.m_237115_(label), x, y, color);
    }

    public GuiLabel(int id, Component label, int x, int y, int color) {
        // Its size is 0 by 0, so the label draws text but covers no area of its own.
        super(x, y, 0, 0, label);
        this.id = id;
        this.color = color;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.m_280614_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_(), color, false);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}

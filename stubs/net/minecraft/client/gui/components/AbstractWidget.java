// Stand-in of the host (Minecraft 1.20.1): a widget's place, state and mouse handling.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable {
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected boolean f_93622_;
    protected int f_93618_;
    protected int f_93619_;
    /**
     * Fixed here, whereas Minecraft's widgets can be moved with setters.
     */
    private final int x;
    private final int y;
    private Component message;
    private boolean focused;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public int m_5711_() { return f_93618_; }
    public int m_93694_() { return f_93619_; }
    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public boolean m_93696_() { return focused; }
    public void m_93692_(boolean focused) { this.focused = focused; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (f_93624_) {
            f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
            m_87963_(graphics, mouseX, mouseY, partialTick);
            m_257936_();
        }
    }

    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
    protected abstract void m_168797_(NarrationElementOutput output);
    public void m_257936_() {}

    public boolean m_5953_(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    /**
     * Unlike Minecraft, which also plays the click sound before calling m_5716_, this stub only
     * checks the button and position.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) { return false; }
        m_5716_(mouseX, mouseY);
        return true;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) { m_7691_(mouseX, mouseY); }
        return button == 0;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0) { m_7212_(mouseX, mouseY, dragX, dragY); }
        return button == 0;
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_5534_(char character, int modifiers) { return false; }
    public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
    public void m_5716_(double mouseX, double mouseY) {}
    public void m_7691_(double mouseX, double mouseY) {}
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {}
}

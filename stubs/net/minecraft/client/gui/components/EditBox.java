// Stand-in of the host (Minecraft 1.20.1): a text field that takes typed characters and backspace at its end.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    /**
     * Stores any text. Minecraft's EditBox also applies its filter and cuts the text to its
     * maximum length, 32 by default.
     */
    public void m_94144_(String value) { this.value = value; }
    public String m_94155_() { return value; }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!m_5953_(mouseX, mouseY)) { return false; }
        m_93692_(true);
        return true;
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        if (m_93696_()) { value += character; }
        return m_93696_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (!m_93696_() || key != 259 || value.isEmpty()) { return false; }
        value = value.substring(0, value.length() - 1);
        return true;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}
}

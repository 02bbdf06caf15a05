// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    /**
     * createNarration is ignored here, whereas Minecraft keeps it to build the button's narration.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public void m_5691_() { onPress.m_93750_(this); }

    @Override
    public void m_5716_(double mouseX, double mouseY) { m_5691_(); }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}

    public interface OnPress {
        void m_93750_(Button button);
    }

    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> defaultNarration);
    }
}

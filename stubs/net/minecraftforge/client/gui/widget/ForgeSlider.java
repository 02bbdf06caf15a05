// Stand-in of the host (Forge 1.20.1): a slider from minValue to maxValue, set by clicking or dragging along it.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractWidget {
    private final double minValue;
    private final double maxValue;
    private double value;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean drawString) {
        super(x, y, width, height, Component.m_237119_());
        this.minValue = minValue;
        this.maxValue = maxValue;
        m_93611_(currentValue);
    }

    public double getValue() { return value; }
    /**
     * Nothing snaps here, while Forge's slider built by this constructor rounds to steps of 1.
     */
    public void m_93611_(double value) { this.value = Math.max(minValue, Math.min(maxValue, value)); }

    @Override
    public void m_5716_(double mouseX, double mouseY) { setValueFromMouse(mouseX); }

    @Override
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) { setValueFromMouse(mouseX); }
    private void setValueFromMouse(double mouseX) { m_93611_(minValue + (maxValue - minValue) * (mouseX - (m_252754_() + 4)) / (f_93618_ - 8)); }

    /**
     * Draws nothing, while Forge draws the bar and its text.
     */
    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}
}

/*
 * Button that steps through an array of label keys on each press and then calls its screen's
 * buttonEvent.
 */
package noppes.npcs.shared.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

import noppes.npcs.client.gui.util.GuiNPCInterface;

/**
 * A button that steps through its labels, one a press, and tells its screen.
 */
public class GuiButtonNop extends Button {
    public int id;
    private final GuiNPCInterface screen;
    private final String[] display;
    private int displayValue;

    /**
     * val must be a valid index into display.
     */
    public GuiButtonNop(GuiNPCInterface screen, int id, int x, int y, int width, int height, String[] display, int val) {
        // The press action given to Button does nothing; m_5691_ below does the work.
        super(x, y, width, height, Component.m_237115_(display[val]), button -> {
        }, Supplier::get);
        this.screen = screen;
        this.id = id;
        this.display = display;
        this.displayValue = val;
    }

    public int getValue() {
        return displayValue;
    }

    @Override
    public void m_5691_() {
        // Wraps around: with three labels and value 2, (2 + 1) % 3 = 0 brings back the first
        // label.
        displayValue = (displayValue + 1) % display.length;
        m_93666_(Component.m_237115_(display[displayValue]));
        // Runs after the label changes, so buttonEvent sees the new value through getValue.
        screen.buttonEvent(this);
    }
}

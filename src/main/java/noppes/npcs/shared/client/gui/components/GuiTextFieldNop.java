/*
 * Text box with an id and optional integer or float handling, which tells its screen when it loses
 * focus through unFocused. getInteger clamps the text to a range and falls back to a default.
 * unFocused rewrites the text with that corrected number before notifying the screen.
 */
package noppes.npcs.shared.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import noppes.npcs.shared.client.gui.listeners.ITextfieldListener;

public class GuiTextFieldNop extends EditBox {
    public int id;
    public boolean numbersOnly = false;
    private boolean floatOnly = false;
    /**
     * min and max apply only to getInteger. def is the fallback for both getInteger and getFloat.
     */
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private int def = 0;
    private final Screen parent;

    public GuiTextFieldNop(int id, Screen parent, int x, int y, int width, int height, String text) {
        super(Minecraft.m_91087_().f_91062_, x, y, width, height, Component.m_237119_());
        this.id = id;
        this.parent = parent;
        m_94144_(text);
    }

    public void setMinMaxDefault(int min, int max, int def) {
        this.min = min;
        this.max = max;
        this.def = def;
    }

    public GuiTextFieldNop setFloatOnly() {
        floatOnly = true;
        return this;
    }

    /**
     * The number in the field, clamped to min and max; the default when it holds none.
     */
    public int getInteger() {
        try {
            // With min 0 and max 10, the text 25 gives 10; text that parseInt rejects, such as 1.5
            // or abc, gives def.
            return Math.max(min, Math.min(max, Integer.parseInt(m_94155_())));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public float getFloat() {
        try {
            // The result is not clamped. On failure def is returned widened to float, so 0 becomes
            // 0.0.
            return Float.parseFloat(m_94155_());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Drops focus, puts the corrected number in a number field and tells the screen.
     */
    public void unFocused() {
        m_93692_(false);
        // numbersOnly is checked before floatOnly. For example, 007 becomes 7 in a number field,
        // and 1 becomes 1.0 in a float field.
        if (numbersOnly) {
            m_94144_("" + getInteger());
        } else if (floatOnly) {
            m_94144_("" + getFloat());
        }
        if (parent instanceof ITextfieldListener listener) {
            // The screen is told after the text has been corrected.
            listener.unFocused(this);
        }
    }
}

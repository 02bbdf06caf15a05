package noppes.npcs.shared.client.gui.listeners;

import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;

/**
 * A screen told when one of its text fields loses focus.
 */
public interface ITextfieldListener {
    /**
     * Called from GuiTextFieldNop.unFocused after any number has been corrected.
     */
    void unFocused(GuiTextFieldNop textfield);
}

/*
 * Base for the NPC edit screens. It centres a fixed-size image, keeps labels and text fields in
 * maps keyed by id and draws them over the screen's own widgets. Clicks and keys go to the text
 * fields before the screen sees them. Buttons added with addButton report presses to buttonEvent,
 * and m_7379_ runs the subclass's save before the screen's own handling.
 */
package noppes.npcs.client.gui.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;
import noppes.npcs.shared.client.gui.components.GuiLabel;
import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;

/**
 * A screen editing one NPC: labels and text fields by id, and buttons that report to
 * buttonEvent. Its data is saved when it closes.
 */
public abstract class GuiNPCInterface extends Screen {
    /**
     * The NPC being edited; it is passed on to the pages this screen opens.
     */
    public EntityNPCInterface npc;
    public int guiLeft;
    public int guiTop;
    /**
     * This is the size that init centres, so a subclass must set it before init runs for guiLeft
     * and guiTop to follow.
     */
    public int imageWidth = 200;
    public int imageHeight = 222;
    public boolean closeOnEsc = true;
    public boolean buttonPrev = false;
    public final Wrapper wrapper = new Wrapper();

    public GuiNPCInterface(EntityNPCInterface npc) {
        super(Component.m_237119_());
        this.npc = npc;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Centres the image: a value of 400 in f_96543_ gives guiLeft = (400 - 200) / 2 = 100.
        guiLeft = (f_96543_ - imageWidth) / 2;
        guiTop = (f_96544_ - imageHeight) / 2;
        // Both maps are emptied on each init, so the ids a subclass adds afterwards do not pile up
        // on what an earlier init left.
        wrapper.labels.clear();
        wrapper.textfields.clear();
        m_169413_();
    }

    /**
     * Keyed by id, so adding a second label with the same id replaces the first.
     */
    public void addLabel(GuiLabel label) {
        wrapper.labels.put(label.id, label);
    }

    public void addTextField(GuiTextFieldNop textfield) {
        wrapper.textfields.put(textfield.id, textfield);
    }

    public GuiTextFieldNop getTextField(int id) {
        return wrapper.textfields.get(id);
    }

    public void addButton(GuiButtonNop button) {
        m_142416_(button);
    }

    /**
     * GuiButtonNop calls this after a press, with the button's label already advanced; pages
     * override it.
     */
    public void buttonEvent(GuiButtonNop button) {
    }

    public abstract void save();

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Labels and text fields are drawn after the screen's own widgets. HashMap order decides
        // which of them draws first.
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        for (GuiLabel label : wrapper.labels.values()) {
            label.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
        for (GuiTextFieldNop textField : wrapper.textfields.values()) {
            textField.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        boolean result = false;
        // Every text field sees the click, with no early exit, so one click can focus one field
        // and take focus from the others.
        for (GuiTextFieldNop textField : wrapper.textfields.values()) {
            if (textField.m_6375_(mouseX, mouseY, button)) {
                result = true;
            } else if (textField.m_93696_()) {
                textField.unFocused();
            }
        }
        // Buttons and other widgets only see the click when no text field took it.
        return result || super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        // Typed characters go to the first field that accepts them; later fields and the screen
        // then see nothing.
        for (GuiTextFieldNop textField : wrapper.textfields.values()) {
            if (textField.m_5534_(character, modifiers)) {
                return true;
            }
        }
        return super.m_5534_(character, modifiers);
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        for (GuiTextFieldNop textField : wrapper.textfields.values()) {
            if (textField.m_7933_(key, scanCode, modifiers)) {
                return true;
            }
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    public boolean m_6913_() {
        return closeOnEsc;
    }

    @Override
    public void m_7379_() {
        // save runs first, while the page's fields still hold their values.
        save();
        super.m_7379_();
    }

    /**
     * Holds the label and text-field maps; both are final, so they are only cleared and refilled,
     * never replaced.
     */
    public static class Wrapper {
        public final Map<Integer, GuiLabel> labels = new HashMap<>();
        public final Map<Integer, GuiTextFieldNop> textfields = new HashMap<>();
    }
}

package noppes.npcs.client.gui.mainmenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;

/**
 * Widgets of the NPC's display pages. They lie in a 640-wide panel drawn at (5, 30) and scaled to
 * a third of the window, as GuiNpcPositions.PositionSlider does, so mouse input is converted into
 * the panel's coordinates first.
 */
public class GuiNpcDisplay {

    /**
     * The panel's scale: (window width / 3) / 640.
     */
    public static float scale() {
        // Example: a 1920-wide window gives (1920 / 3) / 640 = 1; a 960-wide one gives 0.5.
        return ((float) Minecraft.m_91087_().m_91268_().m_85441_() / 3) / 640;
    }

    public static class DisplayButton extends Button {
        public DisplayButton(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
            super(x, y, width, height, message, onPress, createNarration);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            float w = scale();
            // Undoes the draw offset (5, 30) and the scale before the hit test, so clicks land
            // where the button is drawn.
            return super.m_6375_((mouseX - 5) / w, (mouseY - 30) / w, button);
        }
    }

    public static class DisplayTextField extends GuiTextFieldNop {
        public DisplayTextField(int id, Screen parent, int x, int y, int width, int height, String text) {
            super(id, parent, x, y, width, height, text);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Same conversion as DisplayButton, so the field takes focus where it is drawn.
            float w = scale();
            return super.m_6375_((mouseX - 5) / w, (mouseY - 30) / w, button);
        }
    }
}

// Stand-in of the host (Minecraft 1.20.1): a screen's widgets and the input it hands them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected final List<Renderable> f_169369_ = new ArrayList<>();
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;
    private boolean dragging;
    /**
     * The title is dropped here, whereas Minecraft's Screen keeps it.
     */
    protected Screen(Component title) {}

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        f_169369_.add(widget);
        children.add(widget);
        return widget;
    }

    protected void m_169413_() {
        f_169369_.clear();
        children.clear();
        focused = null;
    }

    public List<AbstractWidget> m_6702_() { return children; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : f_169369_) { renderable.m_88315_(graphics, mouseX, mouseY, partialTick); }
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget child : children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                focused = child;
                dragging = button == 0;
                return true;
            }
        }

        return false;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return focused != null && dragging && focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        dragging = false;
        return focused != null && focused.m_6348_(mouseX, mouseY, button);
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    /**
     * Only Escape is handled here. Minecraft also passes other keys, and typed characters, to the
     * focused widget.
     */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256 && m_6913_()) {
            m_7379_();
            return true;
        }

        return false;
    }

    public boolean m_5534_(char character, int modifiers) { return false; }
    public boolean m_6913_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }
}

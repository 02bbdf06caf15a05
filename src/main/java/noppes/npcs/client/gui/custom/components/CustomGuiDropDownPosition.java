package noppes.npcs.client.gui.custom.components;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

import noppes.npcs.client.gui.mainmenu.GuiNpcDisplay;

/**
 * A drop-down list in the NPC display panel (see GuiNpcDisplay): a header showing the choice, or
 * the title until there is one, and below it, while it is down, a window of rows over the options.
 */
public class CustomGuiDropDownPosition extends AbstractWidget {
    /**
     * Read through suppliers, so m_7856_ picks up changed options and row counts each time.
     */
    private final Supplier<Integer> visibleRows;
    private final Supplier<String[]> options;
    /**
     * Empty until m_7856_ runs; scrolling does nothing before then.
     */
    private String[] shown = new String[0];
    private int rows;
    /**
     * Index of the option in the first row, kept between 0 and shown.length - rows.
     */
    private int scroll;
    /**
     * Null until a row is chosen; until then the header shows the title.
     */
    private String selected;
    private Consumer<CustomGuiDropDownPosition> update = dropDown -> {
    };
    public boolean isDown = false;

    public CustomGuiDropDownPosition(int x, int y, int width, int height, Component title, Supplier<Integer> visibleRows, Supplier<String[]> options) {
        super(x, y, width, height, title);
        this.visibleRows = visibleRows;
        this.options = options;
    }

    /**
     * Reads the options and how many rows to show.
     */
    public void m_7856_() {
        shown = options.get();
        rows = visibleRows.get();
        // Back to the top, since the new options may be fewer than before.
        scroll = 0;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Run after each choice.
     */
    public void setUpdate(Consumer<CustomGuiDropDownPosition> update) {
        this.update = update;
    }

    public boolean isDown() {
        return isDown;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        Font font = Minecraft.m_91087_().f_91062_;
        graphics.m_280614_(font, selected == null ? m_6035_() : Component.m_237113_(selected), m_252754_() + 4, m_252907_() + 8, 0xFFFFFF, false);
        // Row 0 is the header, so option rows begin one height below it; row r shows shown[scroll
        // + r - 1].
        for (int row = 1; isDown && row <= rows; row++) {
            graphics.m_280614_(font, Component.m_237113_(shown[scroll + row - 1]), m_252754_() + 4, m_252907_() + 8 + row * f_93619_, 0xC0C0C0, false);
        }
    }

    /**
     * A click on the header opens or closes the list; a click on a row chooses it and closes the list.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Click into panel coordinates, the same conversion GuiNpcDisplay applies to its buttons.
        float w = GuiNpcDisplay.scale();
        double x = (mouseX - 5) / w;
        double y = (mouseY - 30) / w;
        // Counted in widget heights from the top: half a height down is row 0, one and a half is
        // row 1.
        int row = (int) Math.floor((y - m_252907_()) / f_93619_);
        // While closed only the header takes clicks; while down, rows 1 up to rows do too.
        if (x < m_252754_() || x >= m_252754_() + f_93618_ || row < 0 || row > (isDown ? rows : 0)) {
            return false;
        }
        // A row click always closes the list; a header click flips it.
        isDown = row == 0 && !isDown;
        if (row > 0) {
            selected = shown[scroll + row - 1];
            update.accept(this);
        }
        return true;
    }

    /**
     * Scrolls the rows while the list is down and holds more options than rows.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!isDown || shown.length <= rows) {
            return false;
        }
        // Positive delta moves one option up. Example: 10 options and 4 rows allow scroll 0 to 6.
        scroll = Math.max(0, Math.min(shown.length - rows, scroll - (int) Math.signum(delta)));
        return true;
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}

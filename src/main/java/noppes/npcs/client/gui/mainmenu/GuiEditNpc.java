/*
 * Hub screen for one NPC. Opening it tells the server which NPC is being edited, and its two
 * buttons open the AI page and the positions page.
 */
package noppes.npcs.client.gui.mainmenu;

import noppes.npcs.client.gui.util.GuiNPCInterface;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.packets.Packets;
import noppes.npcs.packets.server.SPacketNpcEdit;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;

/**
 * The NPC's edit screen; it opens the NPC's pages.
 */
public class GuiEditNpc extends GuiNPCInterface {

    public GuiEditNpc(EntityNPCInterface npc) {
        super(npc);
        // The menu packets the server receives afterwards act on the NPC recorded from this id.
        Packets.sendServer(new SPacketNpcEdit(npc.m_19879_()));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Each button has one label, so a press leaves its text unchanged: (0 + 1) % 1 = 0.
        addButton(new GuiButtonNop(this, 0, guiLeft + 50, guiTop + 80, 100, 20, new String[]{"menu.ai"}, 0));
        addButton(new GuiButtonNop(this, 1, guiLeft + 50, guiTop + 110, 100, 20, new String[]{"menu.positions"}, 0));
    }

    @Override
    public void buttonEvent(GuiButtonNop button) {
        if (button.id == 0) {
            f_96541_.m_91152_(new GuiNpcAI(npc));
        } else if (button.id == 1) {
            // The positions page is given this screen as well as the NPC.
            f_96541_.m_91152_(new GuiNpcPositions(npc, this));
        }
    }

    /**
     * Has no data of its own, so closing sends nothing.
     */
    @Override
    public void save() {
    }
}

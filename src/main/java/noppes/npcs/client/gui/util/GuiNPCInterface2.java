package noppes.npcs.client.gui.util;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * A page of the NPC's edit menu; activeMenu is the menu tab it belongs to.
 */
public abstract class GuiNPCInterface2 extends GuiNPCInterface {
    /**
     * Fixed at construction for the page's whole life.
     */
    protected final int activeMenu;

    public GuiNPCInterface2(EntityNPCInterface npc, int activeMenu) {
        super(npc);
        this.activeMenu = activeMenu;
    }
}

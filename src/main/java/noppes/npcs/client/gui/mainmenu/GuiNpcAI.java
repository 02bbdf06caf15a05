/*
 * Shows and edits an NPC's AI settings on the client: a body position offset on X, Y and Z, and a
 * walking animation choice. The constructor asks the server for the AI menu data. When the reply
 * arrives, setGuiData loads it into the NPC's DataAI and rebuilds the widgets so they show the
 * received values. Text fields write their offset back when they lose focus, the animation button
 * writes animationType when clicked, and save() sends the whole DataAI back to the server as NBT.
 */
package noppes.npcs.client.gui.mainmenu;

import net.minecraft.nbt.CompoundTag;

import noppes.npcs.ai.EntityAIAnimation;
import noppes.npcs.client.gui.util.GuiNPCInterface2;
import noppes.npcs.constants.EnumMenuType;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.entity.data.DataAI;
import noppes.npcs.packets.Packets;
import noppes.npcs.packets.server.SPacketMenuGet;
import noppes.npcs.packets.server.SPacketMenuSave;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;
import noppes.npcs.shared.client.gui.components.GuiLabel;
import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;
import noppes.npcs.shared.client.gui.listeners.IGuiData;
import noppes.npcs.shared.client.gui.listeners.ITextfieldListener;

public class GuiNpcAI extends GuiNPCInterface2 implements ITextfieldListener, IGuiData {
    private final String[] tactics = {"aitactics.rush", "aitactics.stagger", "aitactics.orbit", "aitactics.hitandrun", "aitactics.ambush", "aitactics.stalk", "gui.none"};
    /**
     * This is the same object as npc.ais, not a copy, so every edit made here changes the NPC's AI
     * data directly, and save() serializes that object.
     */
    private final DataAI ai;

    public GuiNpcAI(EntityNPCInterface npc) {
        super(npc, 3);
        this.ai = npc.ais;

        // The widgets are first built from whatever the client already holds; setGuiData rebuilds
        // them once the server's copy arrives.
        Packets.sendServer(new SPacketMenuGet(EnumMenuType.AI));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        int y = guiTop + 4;
        addLabel(new GuiLabel(0, "spawner.posoffset", guiLeft + 5, y + 26 + 4));
        addLabel(new GuiLabel(1, "X:", guiLeft + 89, y + 30));
        // The int cast truncates the stored offset for display, so an offset of 4.7 shows as "4",
        // and leaving the field writes back 4.
        addTextField(new GuiTextFieldNop(1, this, guiLeft + 99, y + 26, 24, 20, "" + (int) ai.bodyOffsetX));
        getTextField(1).numbersOnly = true;
        // The field accepts digits only and is bounded by setMinMaxDefault(0, 10, 5), so offsets
        // entered here stay within 0 to 10.
        getTextField(1).setMinMaxDefault(0, 10, 5);

        addLabel(new GuiLabel(2, "Y:", guiLeft + 125, y + 30));
        addTextField(new GuiTextFieldNop(2, this, guiLeft + 135, y + 26, 24, 20, "" + (int) ai.bodyOffsetY));
        getTextField(2).numbersOnly = true;
        getTextField(2).setMinMaxDefault(0, 10, 5);

        addLabel(new GuiLabel(3, "Z:", guiLeft + 161, y + 30));
        addTextField(new GuiTextFieldNop(3, this, guiLeft + 171, y + 26, 24, 20, "" + (int) ai.bodyOffsetZ));
        getTextField(3).numbersOnly = true;
        getTextField(3).setMinMaxDefault(0, 10, 5);

        // The six labels are in display order, not animationType order;
        // getWalkingAnimationGuiIndex chooses which label is shown first for the current
        // animationType.
        addButton(new GuiButtonNop(this, 4, guiLeft + 80, y + 52, 100, 20, new String[]{"stats.normal", "movement.sneaking", "movement.aiming", "movement.dancing", "movement.crawling", "movement.hug"}, EntityAIAnimation.getWalkingAnimationGuiIndex(ai.animationType)));
        addLabel(new GuiLabel(4, "movement.animation", guiLeft + 4, y + 52));

        addLabel(new GuiLabel(5, "movement.rotation", guiLeft + 4, guiTop + 4 + 5));
        addLabel(new GuiLabel(6, "(0-359)", guiLeft + 115, guiTop + 10));
    }

    /**
     * The offset is committed only when a field loses focus, so typing alone does not change the
     * AI data.
     */
    public void unFocused(GuiTextFieldNop textfield) {
        if (textfield.id == 1) {
            this.ai.bodyOffsetX = textfield.getInteger();
        } else if (textfield.id == 2) {
            this.ai.bodyOffsetY = textfield.getInteger();
        } else if (textfield.id == 3) {
            this.ai.bodyOffsetZ = textfield.getInteger();
        } else if (textfield.id == 6) {

        }
    }

    public void buttonEvent(GuiButtonNop button) {
        if (button.id == 4) {
            // Maps the button's display index to an animationType value: 0→0, 1→4, 2→6, 3→5, 4→7,
            // 5→3. For example, choosing "movement.dancing" (index 3) stores 5. Any other index
            // leaves animationType unchanged.
            if (button.getValue() == 0)
                ai.animationType = 0;
            if (button.getValue() == 1)
                ai.animationType = 4;
            if (button.getValue() == 2)
                ai.animationType = 6;
            if (button.getValue() == 3)
                ai.animationType = 5;
            if (button.getValue() == 4)
                ai.animationType = 7;
            if (button.getValue() == 5)
                ai.animationType = 3;
        }
    }

    @Override
    public void save() {
        // Sends the whole DataAI, including edits already written by unFocused and buttonEvent.
        Packets.sendServer(new SPacketMenuSave(EnumMenuType.AI, this.ai.save(new CompoundTag())));
    }

    @Override
    public void setGuiData(CompoundTag compound) {
        this.ai.readToNBT(compound);
        // Rebuilds the widgets so the fields and the button show the values just read.
        m_7856_();
    }

}

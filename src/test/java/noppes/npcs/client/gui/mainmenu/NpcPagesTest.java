/*
 * Drives the NPC editor's AI page (button 0) and Positions page (button 1) through Example's
 * simulated mouse and keys, then checks the NPC's data and the widgets. Tests that open the page
 * on clientCopy(server) must see their edits arrive as queued messages. Example.ticks delivers
 * these by ticking until no task is left. The other tests edit the server NPC directly.
 */
package noppes.npcs.client.gui.mainmenu;

import static example.Example.BACKSPACE;
import static example.Example.ESCAPE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import custom.CustomUtils;
import custom.ReflectionUtil;
import example.Example;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import noppes.npcs.ai.EntityAIAnimation;
import noppes.npcs.client.gui.custom.components.CustomGuiDropDownPosition;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;
import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The AI and Positions pages, driven by mouse and keys, talking to the server's NPC. */
class NpcPagesTest {
    @BeforeAll
    static void start() {
        Example.start();
    }

    /** The client's own copy of the server's NPC, so that only the packets join the two. */
    static EntityCustomNpc clientCopy(EntityCustomNpc server) {
        EntityCustomNpc client = new EntityCustomNpc(Example.NPC, new Level());
        // The copy shares only the server NPC's id, so a change that shows on the server came
        // through a message.
        client.m_20234_(server.m_19879_());
        return client;
    }

    @Test
    void aiPageShowsTheServersDataAndSavesTypedValuesToIt() {
        EntityCustomNpc server = Example.spawnNpc();
        server.ais.bodyOffsetX = 2;
        server.ais.animationType = 7;
        GuiNpcAI page = (GuiNpcAI) Example.openPage(clientCopy(server), 0);
        // Field 1 shows bodyOffsetX, and button 4 shows the GUI index of animation type 7, which
        // is 4.
        assertEquals("2", page.getTextField(1).m_94155_());
        assertEquals(4, Example.button(page, 4).getValue());
        Example.click(page.getTextField(3), false);
        Example.key(BACKSPACE);
        Example.type("8");
        // One press moves the button to its next entry, which the server is expected to store as
        // type 3.
        Example.click(Example.button(page, 4), false);
        Example.key(ESCAPE);
        // Ticks run until no message is pending, so what the page sent on closing reaches the
        // server NPC.
        Example.ticks();
        assertNull(Minecraft.m_91087_().f_91080_);
        assertEquals(8, server.ais.bodyOffsetZ);
        assertEquals(3, server.ais.animationType);
    }

    @Test
    void offsetFieldClampsANumberAndGivesFiveForNone() {
        EntityCustomNpc npc = Example.spawnNpc();
        GuiNpcAI page = (GuiNpcAI) Example.openPage(npc, 0);
        GuiTextFieldNop field = page.getTextField(1);
        // Each pair is the typed text and what the field keeps: 25 is clamped to 10, and an empty
        // field gives 5. The click at (1,1), away from the field, ends editing, and the value
        // lands on this NPC directly.
        for (String[] typedAndKept : new String[][]{{"25", "10"}, {"", "5"}}) {
            Example.click(field, false);
            field.m_94144_(typedAndKept[0]);
            page.m_6375_(1, 1, 0);
            assertFalse(field.m_93696_());
            assertEquals(typedAndKept[1], field.m_94155_());
            assertEquals(Integer.parseInt(typedAndKept[1]), npc.ais.bodyOffsetX);
        }
    }

    @Test
    void animationButtonAndGuiIndexMapTheSameTypes() {
        EntityCustomNpc npc = Example.spawnNpc();
        GuiButtonNop button = Example.button(Example.openPage(npc, 0), 4);
        Set<Integer> types = new HashSet<>();
        // Six presses must give six distinct types. After each press, the button's index must
        // equal the one getWalkingAnimationGuiIndex gives for the stored type, for example type 2
        // to 0.
        for (int press = 1; press <= 6; press++) {
            Example.click(button, false);
            types.add(npc.ais.animationType);
            assertEquals(button.getValue(), EntityAIAnimation.getWalkingAnimationGuiIndex(npc.ais.animationType));
        }
        assertEquals(6, types.size());
        assertEquals(0, EntityAIAnimation.getWalkingAnimationGuiIndex(2));
    }

    @Test
    void draggingASliderPosesTheChosenPartOnceOneIsChosen() {
        EntityCustomNpc npc = Example.spawnNpc();
        GuiNpcPositions page = (GuiNpcPositions) Example.openPage(npc, 1);
        // In panel coordinates, y 10 opens the part drop-down and y 34 is its first row. A slider
        // drag before any part is chosen must leave no puppet entry for the NPC.
        Example.dragPanel(181, 213.25, 42);
        assertNull(CustomUtils.puppetControls.get(npc));
        Example.clickPanel(160, 10);
        Example.clickPanel(160, 34);
        Example.ticks();
        Example.dragPanel(181, 213.25, 42);
        // A drag of 32.25 panel units is expected to give 45 degrees, stored in radians and shown
        // in degrees on label 1.
        assertEquals(Math.toRadians(45), CustomUtils.puppetControls.get(npc).values().iterator().next().x, 1e-5);
        assertEquals("X: 45", page.wrapper.labels.get(1).m_6035_().getString());
    }

    @Test
    void partListIsThePlayerModelWithACloakForAnNpcWithoutModel() throws IllegalAccessException {
        GuiNpcPositions page = (GuiNpcPositions) Example.openPage(Example.spawnNpc(), 1);
        CustomGuiDropDownPosition dropDown = (CustomGuiDropDownPosition) ReflectionUtil.getField(GuiNpcPositions.class, "dropDown").get(page);
        Set<String> parts = new HashSet<>();
        // Rows 0 to 4 are clicked at y = 34 + 24 × row, the last at 130. For rows 5 and 6 the list
        // is scrolled first and row 130 clicked again.
        for (int row = 0; row < 7; row++) {
            Example.clickPanel(160, 10);
            if (row >= 5) {
                page.m_6050_(0, 0, -1);
            }
            Example.clickPanel(160, 34 + 24 * Math.min(row, 4));
            parts.add(dropDown.getSelected());
        }
        assertEquals(Set.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg", "cloak"), parts);
    }

    @Test
    void standingAndSneakingTakeTurnsAndReachTheServer() {
        EntityCustomNpc server = Example.spawnNpc();
        GuiNpcPositions page = (GuiNpcPositions) Example.openPage(clientCopy(server), 1);
        AbstractWidget standing = page.m_6702_().get(4);
        AbstractWidget sneaking = page.m_6702_().get(5);
        // f_93623_ is the flag m_5953_ requires for a click, and the current pose's button starts
        // with it off.
        assertFalse(standing.f_93623_);
        // These buttons lie in the display panel, so their own coordinates go through clickPanel's
        // mapping.
        Example.click(sneaking, true);
        Example.ticks();
        assertTrue(standing.f_93623_);
        assertFalse(sneaking.f_93623_);
        assertTrue(server.m_217003_(Pose.CROUCHING));
        Example.click(standing, true);
        Example.ticks();
        assertEquals(Pose.STANDING, server.display.pose);
        assertFalse(standing.f_93623_);
    }
}

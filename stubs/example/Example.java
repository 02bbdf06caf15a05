// Stand-in of the host: does the game's and Forge's part to start the mod here, then uses it as a player would.
package example;

import com.mojang.blaze3d.platform.Window;
import custom.CustomUtils;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import noppes.npcs.CustomTabs;
import noppes.npcs.NpcsMod;
import noppes.npcs.client.gui.mainmenu.GuiEditNpc;
import noppes.npcs.client.gui.mainmenu.GuiNpcDisplay;
import noppes.npcs.client.gui.util.GuiNPCInterface;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.shared.client.gui.components.GuiButtonNop;

public final class Example {
    public static final EntityType<EntityCustomNpc> NPC = new EntityType<>(EntityCustomNpc::new, 0.6F, 1.9F);
    public static final int BACKSPACE = 259;
    public static final int ESCAPE = 256;
    private static Minecraft minecraft;

    /** Starts the game, once: a 960-wide window (the NPC panel is drawn at half size), then the mod. */
    public static void start() {
        if (minecraft == null) {
            minecraft = new Minecraft(new Window(960, 540));
            new NpcsMod();
        }
    }

    /** Asks the mods for a tab's contents, as the game does when the tab is shown. */
    public static List<ItemStack> fill(RegistryObject<CreativeModeTab> tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab.get());
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.entries;
    }

    /** A new level with this client's player and an NPC in it. */
    public static EntityCustomNpc spawnNpc() {
        Level level = new Level();
        minecraft.player = new ServerPlayer(level);
        level.m_7967_(minecraft.player);
        EntityCustomNpc npc = new EntityCustomNpc(NPC, level);
        level.m_7967_(npc);
        return npc;
    }

    /** Runs ticks until no message is on its way. */
    public static void ticks() {
        do {
            minecraft.tick();
        } while (!minecraft.tasks.isEmpty());
    }

    /** Opens the NPC's edit screen and presses one of its buttons: 0 the AI page, 1 the Positions page. */
    public static Screen openPage(EntityNPCInterface npc, int button) {
        minecraft.m_91152_(new GuiEditNpc(npc));
        ticks();
        click(button(minecraft.f_91080_, button), false);
        ticks();
        return minecraft.f_91080_;
    }

    public static GuiButtonNop button(Screen screen, int id) {
        return screen.m_6702_().stream().filter(widget -> widget instanceof GuiButtonNop button && button.id == id).map(GuiButtonNop.class::cast).findFirst().orElseThrow();
    }

    /** Clicks the middle of a widget; inPanel: one in the NPC display panel (see GuiNpcDisplay). */
    public static void click(AbstractWidget widget, boolean inPanel) {
        double x = widget.m_252754_() + widget.m_5711_() / 2.0;
        double y = widget.m_252907_() + widget.m_93694_() / 2.0;
        if (inPanel) {
            clickPanel(x, y);
        } else {
            minecraft.f_91080_.m_6375_(x, y, 0);
            minecraft.f_91080_.m_6348_(x, y, 0);
        }
    }

    /** Clicks a point of the NPC display panel, given in the panel's own coordinates. */
    public static void clickPanel(double x, double y) { dragPanel(x, x, y); }

    /** Presses the mouse at a point of the panel, drags it across to toX, and lets go. */
    public static void dragPanel(double fromX, double toX, double y) {
        double w = GuiNpcDisplay.scale();
        Screen screen = minecraft.f_91080_;
        screen.m_6375_(5 + fromX * w, 30 + y * w, 0);
        screen.m_7979_(5 + toX * w, 30 + y * w, 0, (toX - fromX) * w, 0);
        screen.m_6348_(5 + toX * w, 30 + y * w, 0);
    }

    public static void type(String text) {
        for (char character : text.toCharArray()) { minecraft.f_91080_.m_5534_(character, 0); }
    }

    public static void key(int key) { minecraft.f_91080_.m_7933_(key, 0, 0); }

    public static void main(String[] args) {
        start();
        for (RegistryObject<CreativeModeTab> tab : List.of(CustomTabs.tab, CustomTabs.bedwars, CustomTabs.skyblock)) {
            List<ItemStack> stacks = fill(tab);
            System.out.println("Tab " + tab.getId() + ": " + stacks.size() + " stacks");
            for (ItemStack stack : stacks) {
                CompoundTag display = stack.m_41783_().m_128469_("display");
                String color = display.m_128441_("color") ? String.format(" #%06X", display.m_128451_("color") & 0xFFFFFF) : "";
                System.out.println("  " + stack.m_41786_().getString() + " (" + stack.m_41720_() + ")" + color);
            }
        }

        EntityCustomNpc npc = spawnNpc();
        npc.ais.bodyOffsetY = 3;
        GuiNPCInterface ai = (GuiNPCInterface) openPage(npc, 0);
        System.out.println("AI page shows offsets " + ai.getTextField(1).m_94155_() + ", " + ai.getTextField(2).m_94155_() + ", " + ai.getTextField(3).m_94155_());
        click(ai.getTextField(1), false);
        key(BACKSPACE);
        type("25");
        click(ai.getTextField(2), false);
        key(BACKSPACE);
        click(ai.getTextField(3), false);
        key(BACKSPACE);
        type("7");
        ai.m_6375_(1, 1, 0);
        click(button(ai, 4), false);
        key(ESCAPE);
        ticks();
        System.out.println("Typed 25, nothing and 7, chose the second animation; the server's NPC has offsets "
                + npc.ais.bodyOffsetX + ", " + npc.ais.bodyOffsetY + ", " + npc.ais.bodyOffsetZ + " and animation type " + npc.ais.animationType);

        GuiNPCInterface positions = (GuiNPCInterface) openPage(npc, 1);
        clickPanel(160, 10);
        clickPanel(160, 34);
        ticks();
        dragPanel(181, 213.25, 42);
        click(positions.m_6702_().get(5), true);
        click(positions.getTextField(0), true);
        key(BACKSPACE);
        key(BACKSPACE);
        key(BACKSPACE);
        type("1.5");
        clickPanel(600, 400);
        clickPanel(160, 10);
        key(ESCAPE);
        System.out.println("After one Escape the page is " + (minecraft.f_91080_ == positions ? "still open" : "closed"));
        key(ESCAPE);
        ticks();
        System.out.println("Posed parts (radians): " + CustomUtils.puppetControls.get(npc));
        System.out.println("The server's NPC has pose " + npc.display.pose + "; offset " + npc.offset.x + ", " + npc.offset.y + ", " + npc.offset.z
                + "; screen " + (minecraft.f_91080_ == null ? "closed" : "open"));
    }
}

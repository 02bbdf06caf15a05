// Stand-in of the host (Minecraft 1.20.1): the client, with one in-process connection to its server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    /** The server's player that this client plays as. */
    public ServerPlayer player;
    /** Work for the next tick, such as messages on their way. */
    public final List<Runnable> tasks = new ArrayList<>();
    private final Window window;
    private final EntityModelSet entityModels = new EntityModelSet();

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public EntityModelSet m_167973_() { return entityModels; }

    /**
     * Null leaves no screen here; the real client opens the title screen without a level.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) { screen.m_6575_(this, window.m_85441_(), window.m_85442_()); }
    }

    /** One tick and frame: runs the work queued before it, then draws the open screen. */
    public void tick() {
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
        if (f_91080_ != null) { f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0); }
    }
}

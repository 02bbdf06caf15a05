// Stand-in of the host (Minecraft 1.20.1): the game window, by its gui-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width;
    private final int height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
}

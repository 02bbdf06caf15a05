// Stand-in of the host (Minecraft 1.20.1): draws nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void clear(int mask, boolean checkError) {}
    public static void depthFunc(int func) {}
}

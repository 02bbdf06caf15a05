// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.client.renderer.entity;

public class EnderDragonRenderer {
    public static class DragonModel {}
}

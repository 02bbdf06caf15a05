// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.item;

public enum DyeColor {
    WHITE(0), GRAY(7), BLACK(15);
    private final int id;

    DyeColor(int id) { this.id = id; }
    public int m_41060_() { return id; }
}

// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.level.block.entity;

public record BannerPattern(String hashname) {
    public String m_58579_() { return hashname; }
}

// Stand-in of the host (Minecraft 1.20.1): levels here hold no blocks, so a block hit is always a miss.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 location) { super(location); }

    @Override
    public Type m_6662_() { return Type.MISS; }
}

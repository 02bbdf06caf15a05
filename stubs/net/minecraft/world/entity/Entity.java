// Stand-in of the host (Minecraft 1.20.1): an entity's id, level, place, motion, rotation and pose.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int lastId;
    private int id = ++lastId;
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot;
    private Pose pose = Pose.STANDING;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public void m_20124_(Pose pose) { this.pose = pose; }
    public boolean m_217003_(Pose pose) { return this.pose == pose; }

    /**
     * Saves only the yaw, as one float, while Minecraft saves Rotation as a yaw-and-pitch list
     * along with position, motion and more.
     */
    public CompoundTag m_20223_(CompoundTag tag) {
        tag.m_128350_("Rotation", yRot);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { yRot = tag.m_128457_("Rotation"); }
    public Vec3 m_20182_() { return position; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    /**
     * Pose is ignored here, while Minecraft lowers a crouching player's box.
     */
    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(position.x() - half, position.y(), position.z() - half, position.x() + half, position.y() + type.height, position.z() + half);
    }
}

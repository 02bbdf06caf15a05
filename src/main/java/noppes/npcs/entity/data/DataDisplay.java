/*
 * Display settings of an NPC: its pose, stored in a compound by its enum name.
 */
package noppes.npcs.entity.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Pose;

import noppes.npcs.entity.EntityNPCInterface;

public class DataDisplay {
    public EntityNPCInterface npc;
    public Pose pose = Pose.STANDING;

    public DataDisplay(EntityNPCInterface npc) {
        this.npc = npc;
    }

    public CompoundTag save(CompoundTag compound) {
        compound.m_128359_("Pose", pose.name());
        return compound;
    }

    public void readToNBT(CompoundTag compound) {
        // A name that matches no Pose makes valueOf throw. A matched pose is passed on to the NPC
        // with m_20124_.
        pose = Pose.valueOf(compound.m_128461_("Pose"));
        npc.m_20124_(pose);
    }
}

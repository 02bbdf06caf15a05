/*
 * AI settings of an NPC, written to and read from a compound under the same four keys.
 */
package noppes.npcs.entity.data;

import net.minecraft.nbt.CompoundTag;

public class DataAI {
    /**
     * Each body offset starts at 5 until a compound is read.
     */
    public float bodyOffsetX = 5;
    public float bodyOffsetY = 5;
    public float bodyOffsetZ = 5;
    /**
     * The walking animation; see GuiNpcAI.buttonEvent for the types.
     */
    public int animationType = 0;

    public CompoundTag save(CompoundTag compound) {
        compound.m_128350_("BodyOffsetX", bodyOffsetX);
        compound.m_128350_("BodyOffsetY", bodyOffsetY);
        compound.m_128350_("BodyOffsetZ", bodyOffsetZ);
        compound.m_128405_("MovingAnimation", animationType);
        return compound;
    }

    /**
     * Reads the keys that save writes, so a compound made by save loads back into the same values.
     */
    public void readToNBT(CompoundTag compound) {
        bodyOffsetX = compound.m_128457_("BodyOffsetX");
        bodyOffsetY = compound.m_128457_("BodyOffsetY");
        bodyOffsetZ = compound.m_128457_("BodyOffsetZ");
        animationType = compound.m_128451_("MovingAnimation");
    }
}

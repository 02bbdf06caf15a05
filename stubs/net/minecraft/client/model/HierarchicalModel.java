// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class HierarchicalModel<E> {
    public abstract ModelPart m_142109_();
}

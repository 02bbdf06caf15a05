// Stand-in of the host (Minecraft 1.20.1): a model part, its rotation and its named children.
package net.minecraft.client.model.geom;

import java.util.Map;

public final class ModelPart {
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public final Map<String, ModelPart> f_104213_;
    public ModelPart(Map<String, ModelPart> children) { this.f_104213_ = children; }
}

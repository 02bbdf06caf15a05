// Stand-in of the host (Minecraft 1.20.1): the one model layer kept here, the player's.
package net.minecraft.client.model.geom;

import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("player"), "main");
    public static Stream<ModelLayerLocation> m_171288_() { return Stream.of(PLAYER); }
}

// Stand-in of the host (Minecraft 1.20.1): bakes the player layer into a root holding the player's parts.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) {
        if (!layer.equals(ModelLayers.PLAYER)) { throw new IllegalArgumentException("No model for layer " + layer); }
        Map<String, ModelPart> parts = new HashMap<>();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            parts.put(name, new ModelPart(Map.of()));
        }

        return new ModelPart(parts);
    }
}

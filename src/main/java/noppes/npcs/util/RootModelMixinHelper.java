package noppes.npcs.util;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Given to the models that keep no root part of their own, by RootModelMixin.
 */
public interface RootModelMixinHelper {
    /**
     * The root part the model was built from.
     */
    ModelPart root();
}

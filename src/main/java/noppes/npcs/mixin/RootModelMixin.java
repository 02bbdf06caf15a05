package noppes.npcs.mixin;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.LlamaModel;
import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.ShulkerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EnderDragonRenderer;

import noppes.npcs.util.RootModelMixinHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.util.function.Function;

/**
 * Keeps the root part each of these models is built from, so CustomUtils.getBodyPart can reach
 * every part by name. AgeableListModel itself is built from no part; HumanoidModel, its subclass
 * that PuppetMixinHumanoid poses, is named too so that its constructors are caught.
 */
@Mixin({AgeableListModel.class, HumanoidModel.class, LlamaModel.class, RabbitModel.class, ShulkerModel.class, EnderDragonRenderer.DragonModel.class})
public abstract class RootModelMixin implements RootModelMixinHelper {
    @Unique
    private ModelPart npcs$root;

    // require = 0: a class without this constructor is skipped instead of failing the mixin.
    @Inject(method = "<init>(Lnet/minecraft/client/model/geom/ModelPart;)V", at = @At("RETURN"), require = 0)
    private void npcs$keepRoot(ModelPart root, CallbackInfo callbackInfo) {
        // Set at return, so the root is there once the constructor has finished.
        this.npcs$root = root;
    }

    // For constructors that also take a function after the root part; the same root is kept.
    @Inject(method = "<init>(Lnet/minecraft/client/model/geom/ModelPart;Ljava/util/function/Function;)V", at = @At("RETURN"), require = 0)
    private void npcs$keepHumanoidRoot(ModelPart root, Function<?, ?> renderType, CallbackInfo callbackInfo) {
        this.npcs$root = root;
    }

    @Override
    public ModelPart root() {
        // Null for a model built through neither constructor.
        return npcs$root;
    }
}

/*
 * Runs after HumanoidModel.setupAnim ends and, for an entity that has an entry in
 * CustomUtils.puppetControls, overwrites named model parts with the stored x, y and z values, so
 * these win over what setupAnim computed earlier in the same call.
 */
package noppes.npcs.mixin;

import custom.CustomUtils;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Debug(export = true)
@Mixin(HumanoidModel.class)
public class PuppetMixinHumanoid<T extends LivingEntity> {

    @Inject(at = @At("TAIL"), method = "setupAnim")
    private void setupAnimPost(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch, CallbackInfo callbackInfo){
        if (CustomUtils.puppetControls.containsKey(pEntity)) {
            // The double cast compiles because at runtime this mixin's code runs inside the
            // HumanoidModel instance.
            HumanoidModel bipedModel = ((HumanoidModel) (Object) this);
            // Each key is a part name resolved through CustomUtils.getBodyPart; names that resolve
            // to null are skipped.
            for (String part: CustomUtils.puppetControls.get(pEntity).keySet()){
                ModelPart p = CustomUtils.getBodyPart(bipedModel, part);
                if (p == null){
                    continue;
                }
                p.f_104203_ = CustomUtils.puppetControls.get(pEntity).get(part).x();
                p.f_104204_ = CustomUtils.puppetControls.get(pEntity).get(part).y();
                p.f_104205_ = CustomUtils.puppetControls.get(pEntity).get(part).z();
            }
        }
    }
}

/*
 * Cancels LevelRenderer.renderChunkLayer at its start whenever GuiScreenshot reports both
 * screenshotting and entity rendering, so no chunk layer is drawn during that phase.
 */
package noppes.npcs.mixin;

import net.minecraft.client.renderer.LevelRenderer;

import noppes.npcs.client.gui.GuiScreenshot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class ChromaLiquidBlockRendererMixin {

	@Inject(at = @At("HEAD"), method = "renderChunkLayer", cancellable = true)
	private void cancelChunkLayer(CallbackInfo callbackInfo){
	    // Both flags must be true; if either is false the method runs unchanged.
	    if (GuiScreenshot.SCREENSHOTTING&&GuiScreenshot.IS_RENDERING_ENTITIES){
	        callbackInfo.cancel();
        }
	}
}

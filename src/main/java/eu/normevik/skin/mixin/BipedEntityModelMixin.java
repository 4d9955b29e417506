/*
 * Hooks the end of the static getModelData method of the biped model and prints the pivotOffsetY
 * it was called with to standard output. The model data returned through the callback is neither
 * read nor changed, so model building behaves exactly as without the hook.
 */
package eu.normevik.skin.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_4592;
import net.minecraft.class_5605;
import net.minecraft.class_5609;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin<T extends class_1309> extends class_4592<T> implements class_3881,
		class_3882 {
	@Inject(method = "getModelData", at = @At("TAIL"))
	private static void getModelData(class_5605 dilation, float pivotOffsetY,
			CallbackInfoReturnable<class_5609> callback) {
		System.out.println("DEBUG >> " + pivotOffsetY);
	}
}

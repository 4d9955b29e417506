package eu.normevik.skin.mixin;

import eu.normevik.skin.render.DigitalDragonFeature;

import net.minecraft.class_1007;
import net.minecraft.class_591;
import net.minecraft.class_5617;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {
	public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
		super(ctx, model, shadowRadius);
	}

	/**
	 * Adds the wings and tail layer to every player renderer; the feature itself picks the player.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	public void init(class_5617.class_5618 ctx, boolean slim, CallbackInfo ci) {
		this.method_4046(new DigitalDragonFeature<>(this, ctx.method_32170()));
	}
}

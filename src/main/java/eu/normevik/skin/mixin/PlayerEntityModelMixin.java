/*
 * Adds a snout part to the player model and, for one player UUID only, shows it, makes it follow
 * field_3398, shifts the cape pivot and hides an elytra from the model's equipment check.
 * getTexturedModelData adds the snout when the part tree is built, the constructor hook then
 * fetches it by the same name, and setAngles poses it each frame after vanilla posing.
 */
package eu.normevik.skin.mixin;

import com.google.common.collect.ImmutableList;

import eu.normevik.skin.render.CapePivot;
import eu.normevik.skin.render.SnoutSneakOffset;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_591.class)
public class PlayerEntityModelMixin<T extends class_1309> extends class_572<T> {
	CapePivot pivot = new CapePivot();
	SnoutSneakOffset snoutSneakOffset = new SnoutSneakOffset();
	@Shadow
	@Final
	class_630 field_3485;
	/**
	 * Null until the constructor hook sets it; setAngles and method_22946 both depend on it being
	 * set.
	 */
	public class_630 snout = null;

	public PlayerEntityModelMixin(class_630 root) {
		super(root);
	}

	@Inject(method = "<init>", at = @At("RETURN"))
	public void init(class_630 root, boolean thinArms, CallbackInfo ci) {
		snout = root.method_32086("snout");
	}

	@Inject(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
	public void setAngles(class_1309 livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float headYaw, float headPitch, CallbackInfo ci) {
		// Every entity other than a player with this exact UUID string gets the snout hidden.
		if (livingEntity instanceof class_742 && livingEntity.method_5845().equals("0f0e0d0c-0b0a-4909-8807-060504030201")) {
			float x = pivot.x();
			// An infinite result keeps the value vanilla posing set; with CapePivot as written
			// only z changes, to 1.0.
			if (x != Float.POSITIVE_INFINITY) this.field_3485.field_3657 = x;
			float y = pivot.y();
			if (y != Float.POSITIVE_INFINITY) this.field_3485.field_3656 = y;
			float z = pivot.z(livingEntity);
			if (z != Float.POSITIVE_INFINITY) this.field_3485.field_3655 = z;
			snout.field_3665 = true;
			// Because the hook runs at TAIL, the angles copied are the final ones from vanilla
			// posing; the sneak offset is applied afterwards.
			snout.method_33425(this.field_3398.field_3654, this.field_3398.field_3675, this.field_3398.field_3674);
			snoutSneakOffset.setOffsetIfSneaking(snout, livingEntity.method_5715());
		} else snout.field_3665 = false;
	}

	@Redirect(method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;getEquippedStack(Lnet/minecraft/entity/EquipmentSlot;)Lnet/minecraft/item/ItemStack;"))
	public class_1799 redirectEquippedStack(class_1309 instance, class_1304 equipmentSlot) {
		// An elytra in the chest slot is reported as an empty stack
		if (instance instanceof class_742 && instance.method_5845().equals("0f0e0d0c-0b0a-4909-8807-060504030201") && instance.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)) return new class_1799(class_1802.field_8162);
		else return instance.method_6118(equipmentSlot);
	}

	@Inject(method = "getTexturedModelData", at = @At("RETURN"))
	private static void getTexturedModelData(class_5605 dilation, boolean slim, CallbackInfoReturnable<class_5609> callback) {
		// The snout's cuboid uses texture offset 25,2, starts at -2, -2.5, -7 and spans 4 by 2.5
		// by 3, with the same dilation as the rest of the model.
		class_5610 modelPartsData = callback.getReturnValue().method_32111();
		modelPartsData
			.method_32117("snout", class_5606
				.method_32108()
				.method_32101(25, 2)
				.method_32098(-2.0f, -2.5f, -7.0f, 4.0f, 2.5f, 3.0f, dilation),
					class_5603.method_32090(0.0f,0.0f,0.0f));
	}

	/**
	 * ImmutableList.of rejects nulls, so this must not run before the constructor hook has set
	 * snout.
	 */
	protected Iterable<class_630> method_22946() {
		return ImmutableList.of(this.field_3398, this.snout);
	}
}

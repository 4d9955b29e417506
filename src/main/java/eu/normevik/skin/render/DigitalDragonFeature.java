/*
 * Draws a wing model textured with SKIN as an extra layer over the parent entity model. The
 * constructor bakes the model from the WINGS layer that EntityModelsMixin registers, so that
 * registration must already have run. On each render call, for one player UUID only, the layer
 * copies the parent's state onto the model, poses it with the frame's angles and draws it.
 */
package eu.normevik.skin.render;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_918;

public class DigitalDragonFeature<T extends class_1309, M extends class_583<T>> extends
		class_3887<T, M> {
	public static class_5601 WINGS = new class_5601(class_2960.method_60654("digitaldragonskin"), "WINGS");
	public static final class_2960 SKIN = class_2960.method_60655("digitaldragonskin", "textures/entity/dragon.png");
	private final DigitalDragonModel<T> dragonModel;

	public DigitalDragonFeature(class_3883<T, M> context, class_5599 loader) {
		super(context);
		this.dragonModel = new DigitalDragonModel<>(loader.method_32072(WINGS));
	}

	@Override
	public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int packedLight,
					   T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
					   float netHeadYaw, float headPitch) {
		// Nothing is drawn for any other entity, or when method_5767 is true.
		if (livingEntity instanceof class_742 && livingEntity.method_5845().equals("0f0e0d0c-0b0a-4909-8807-060504030201") && !livingEntity.method_5767()) {
			// The push and pop around the 0.125 z shift keep it from carrying over to later
			// layers.
			matrixStack.method_22903();
			matrixStack.method_22904(0.0D, 0.0D, 0.125D);
			// The parent's state is copied before posing, so method_2819 works from current
			// values.
			this.method_17165().method_17081(this.dragonModel);
			this.dragonModel.method_2819(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			class_4588 vertexConsumer = class_918.method_27952(vertexConsumerProvider, class_1921.method_25448(SKIN), false);
			// Draws with the incoming packed light and the overlay value field_21444.
			this.dragonModel.method_60879(matrixStack, vertexConsumer, packedLight, class_4608.field_21444);
			matrixStack.method_22909();
		}
	}
}

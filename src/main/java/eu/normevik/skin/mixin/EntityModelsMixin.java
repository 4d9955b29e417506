/*
 * Adds the dragon wings layer and its model data to the entity model map while getModels builds
 * it, so the loader can later bake the wings from the WINGS key.
 */
package eu.normevik.skin.mixin;

import com.google.common.collect.ImmutableMap;

import eu.normevik.skin.render.DigitalDragonFeature;
import eu.normevik.skin.render.DigitalDragonModel;

import net.minecraft.class_5600;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_5600.class)
public class EntityModelsMixin {
	/**
	 * Runs on the builder value at the point it is stored in its local, so the entry goes in
	 * before the game's own entries; if any other entry used the WINGS key, Guava would throw when
	 * the map is built.
	 */
	@ModifyVariable(method = "getModels", at = @At(value = "STORE"))
	private static ImmutableMap.Builder<class_5601, class_5607> getModels(ImmutableMap.Builder<class_5601, class_5607> builder) {
		builder.put(DigitalDragonFeature.WINGS, DigitalDragonModel.getTexturedModelData());
		return builder;
	}
}

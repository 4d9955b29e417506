/*
 * Supplies cape pivot coordinates, with POSITIVE_INFINITY meaning keep the existing value. x and y
 * always return that value; z returns 1.0 only for one player UUID whose chest slot is empty or
 * holds field_8833.
 */
package eu.normevik.skin.render;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_742;

public class CapePivot {

	public float x() {
		return Float.POSITIVE_INFINITY;
	}

	public float y() {
		return Float.POSITIVE_INFINITY;
	}

	public float z(class_1309 livingEntity) {
		if (livingEntity instanceof class_742 && livingEntity.method_5845().equals("0f0e0d0c-0b0a-4909-8807-060504030201") && (livingEntity.method_6118(class_1304.field_6174).method_7960() || livingEntity.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833))) return 1.0f;
		else return Float.POSITIVE_INFINITY;
	}

}

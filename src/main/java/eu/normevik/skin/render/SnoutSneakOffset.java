/*
 * Calls method_2851 on the snout with (0, 4.5, 0) while sneaking, and with all zeros otherwise.
 */
package eu.normevik.skin.render;

import net.minecraft.class_630;

public class SnoutSneakOffset {
    public void setOffsetIfSneaking(class_630 snout, boolean isSneaking) {
        if (isSneaking) {
            snout.method_2851(0f, 4.5f, 0f);
        } else {
            snout.method_2851(0f, 0f, 0f);
        }
    }
}

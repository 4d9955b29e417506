// Stand-in for the game's PlayerEntityModel (Minecraft, not available here): the biped and its cloak,
// placed from what the entity wears on its chest.
package net.minecraft;

import com.google.common.collect.ImmutableList;

public class class_591<T extends class_1309> extends class_572<T> {
    public final class_630 field_3485;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        field_3485 = root.method_32086("cloak");
    }

    /**
     * Ignores slim and adds no ear, sleeve, jacket or pants parts, unlike the game's
     * PlayerEntityModel, where slim narrows the arms.
     */
    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        class_5609 data = method_32011(dilation, 0.0f);
        data.method_32111().method_32117("cloak",
                class_5606.method_32108().method_32101(0, 0).method_32098(-5, 0, -1, 10, 16, 1, dilation),
                class_5603.method_32090(0, 0, 0));
        return data;
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        super.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
        boolean flat = entity.method_6118(class_1304.field_6174).method_7960();
        field_3485.field_3656 = flat ? 0 : 1;
        field_3485.field_3655 = flat ? 0 : -1;
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return ImmutableList.<class_630>builder().addAll(super.method_22948()).add(field_3485).build();
    }
}

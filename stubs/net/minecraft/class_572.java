// Stand-in for the game's BipedEntityModel (Minecraft, not available here): head, body, arms, legs.
package net.minecraft;

import com.google.common.collect.ImmutableList;

public class class_572<T extends class_1309> extends class_4592<T> implements class_3881, class_3882 {
    public final class_630 field_3398;
    private final class_630 body, rightArm, leftArm, rightLeg, leftLeg;

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head");
        body = root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    /**
     * Adds no hat part, unlike the game's BipedEntityModel, which builds a hat and reads it in its
     * constructor.
     */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4, -8, -4, 8, 8, 8, dilation),
                class_5603.method_32090(0, pivotOffsetY, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, dilation),
                class_5603.method_32090(0, pivotOffsetY, 0));
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right_" : "left_";
            root.method_32117(name + "arm", class_5606.method_32108().method_32101(40, 16).method_32098(-1, -2, -2, 4, 12, 4, dilation),
                    class_5603.method_32090(5 * side, 2 + pivotOffsetY, 0));
            root.method_32117(name + "leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, dilation),
                    class_5603.method_32090(1.9f * side, 12 + pivotOffsetY, 0));
        }
        return data;
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        // Only turns the head; the game's model also swings arms and legs and poses them for
        // sneaking, swimming and riding.
        field_3398.method_33425((float) Math.toRadians(headPitch), (float) Math.toRadians(headYaw), 0);
    }

    @Override
    protected Iterable<class_630> method_22946() {
        return ImmutableList.of(field_3398);
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return ImmutableList.of(body, rightArm, leftArm, rightLeg, leftLeg);
    }
}

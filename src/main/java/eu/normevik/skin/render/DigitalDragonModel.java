/*
 * Builds and animates a client-side model of a dragon wing pair and a tail, made of named parts.
 * getTexturedModelData defines five parts per wing and eleven tail parts on a 64 by 64 texture. It
 * records each wing part's base angles in a static map and leaves the last part index in static
 * counters, and the constructor reads both to fetch the parts by name. Each frame method_2819 sets
 * wing pivots and rotations from the entity's state, adding each wing part's stored roll, then
 * hands the tail list to a DigitalDragonTail. Because that state is static, the constructor must
 * run after getTexturedModelData.
 */
package eu.normevik.skin.render;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4592;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_742;

@Environment(value = EnvType.CLIENT)
public class DigitalDragonModel<T extends class_1309> extends class_4592<T> {
    /**
     * Keeps its own state between frames, so each model instance animates its tail separately from
     * other instances.
     */
    private final DigitalDragonTail<T> tailAnimator;

    /**
     * Keyed by part name, shared by every instance and filled by getTexturedModelData; the roll
     * helpers later read index 2 of each array as a base roll.
     */
    private static final Map<String, float[]> angles = new HashMap<String, float[]>();
    /**
     * The same angle arrays keyed by the fetched part object, so the roll helpers can look them up
     * per part; tail parts never get an entry.
     */
    private final Map<class_630, float[]> finalAngles = new HashMap<class_630, float[]>();

    private final List<class_630> leftWing = new ArrayList<>();
    private final List<class_630> rightWing;
    private final List<class_630> tail;

    /**
     * These hold the highest part index, not the part count: after getTexturedModelData they are
     * 4, 4 and 10, and the constructor loops up to and including each.
     */
    private static int counterLeftWing = 0;
    private static int counterRightWing = 0;
    private static int counterTail = 0;


    // Part counts are taken from the last call to getTexturedModelData
    public DigitalDragonModel(class_630 root) {
        // With the counter at 4 this fetches LEFT_DRAGON_WING0 through LEFT_DRAGON_WING4; if
        // getTexturedModelData never ran, the counter is 0 and only index 0 is fetched.
        for (int i = 0; i <= counterLeftWing; i++) {
            var part = root.method_32086("LEFT_DRAGON_WING" + i);
            leftWing.add(part);
            if (angles.containsKey("LEFT_DRAGON_WING" + i)) {
                finalAngles.put(part, angles.get("LEFT_DRAGON_WING" + i));
            }
        }

        rightWing = new ArrayList<>();
        for (int i = 0; i <= counterRightWing; i++) {
            var part = root.method_32086("RIGHT_DRAGON_WING" + i);
            rightWing.add(part);
            if (angles.containsKey("RIGHT_DRAGON_WING" + i)) {
                finalAngles.put(part, angles.get("RIGHT_DRAGON_WING" + i));
            }
        }

        tail = new ArrayList<>();
        for (int i = 0; i <= counterTail; i++) {
            var part = root.method_32086("TAIL" + i);
            this.tail.add(part);
        }
        // Created after the loop so the animator gets all eleven tail parts; it keeps this same
        // list.
        tailAnimator = new DigitalDragonTail<>(tail);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        class_5605 dilation = new class_5605(0.0f);
        // Reset first because the counters are static; without it a second call would start naming
        // parts from the previous end index.
        counterLeftWing = 0;
        counterRightWing = 0;
        counterTail = 0;

        addLeftWing(counterLeftWing, modelPartData,
                class_5606.method_32108().method_32101(21, 21).method_32098(-5f, -7f, 0f, 9f, 1f, 1f, dilation), 5f);
        // Stored under the exact name the part was registered with, which is how the constructor
        // matches angles to parts.
        angles.put("LEFT_DRAGON_WING0", new float[]{-0.0055f, 0.0182f, -0.435f});
        counterLeftWing += 1;

        addLeftWing(counterLeftWing, modelPartData,
                class_5606.method_32108().method_32101(0, 22).method_32098(-3f, -17f, 0f, 7f, 1f, 1f, dilation), 5f);
        angles.put("LEFT_DRAGON_WING1", new float[]{-0.0078f, 0.0241f, -0.4782f});
        counterLeftWing += 1;

        addLeftWing(counterLeftWing, modelPartData,
                class_5606.method_32108().method_32101(0, 0).method_32098(-7f, -21f, 0.5f, 11f, 22f, 0f, dilation), 5f);
        angles.put("LEFT_DRAGON_WING2", new float[]{0f, 0f, -0.3054f});
        counterLeftWing += 1;

        addLeftWing(counterLeftWing, modelPartData,
                class_5606.method_32108().method_32101(22, 0).method_32098(3.25f, -10.5f, 0f, 1f, 12f, 1f, dilation), 5f);
        angles.put("LEFT_DRAGON_WING3", new float[]{0f, 0f, -0.3927f});
        counterLeftWing += 1;

        addLeftWing(counterLeftWing, modelPartData,
                class_5606.method_32108().method_32101(16, 22).method_32098(5f, -20f, 0f, 1f, 11f, 1f, dilation), 5f);
        // No increment after the fifth part, so counterLeftWing stays at 4, the index of the last
        // part.
        angles.put("LEFT_DRAGON_WING4", new float[]{0f, 0f, -0.5672f});

        // Right wing parts are mirrored
        addRightWing(counterRightWing, modelPartData,
                class_5606.method_32108().method_32101(21, 21).method_32096().method_32098(-4f, -7f, -0f, 9f, 1f, 1f, dilation), -8f, 1f, 5f);
        // Each right angle is the negated left one, matching the negated roll that method_2819
        // passes to the right wing.
        angles.put("RIGHT_DRAGON_WING0", new float[]{0.0055f, -0.0182f, 0.435f});
        counterRightWing += 1;

        addRightWing(counterRightWing, modelPartData,
                class_5606.method_32108().method_32101(0, 22).method_32096().method_32098(-4f, -17f, 0f, 7f, 1f, 1f, dilation), -8f, 1f, 5f);
        angles.put("RIGHT_DRAGON_WING1", new float[]{0.0078f, -0.0241f, 0.4782f});
        counterRightWing += 1;

        addRightWing(counterRightWing, modelPartData,
                class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-4f, -21f, 0.5f, 11f, 22f, 0f, dilation), -8f, 1f, 5f);
        angles.put("RIGHT_DRAGON_WING2", new float[]{0f, 0f, 0.3054f});
        counterRightWing += 1;

        addRightWing(counterRightWing, modelPartData,
                class_5606.method_32108().method_32101(22, 0).method_32096().method_32098(-4.25f, -10.5f, 0f, 1f, 12f, 1f, dilation), -8f, 1f, 5f);
        angles.put("RIGHT_DRAGON_WING3", new float[]{0f, 0f, 0.3927f});
        counterRightWing += 1;

        addRightWing(counterRightWing, modelPartData,
                class_5606.method_32108().method_32101(16, 22).method_32096().method_32098(-6f, -20f, 0f, 1f, 11f, 1f, dilation), -8f, 1f, 5f);
        angles.put("RIGHT_DRAGON_WING4", new float[]{0f, 0f, 0.5672f});

        // Tail parts take the default transform from add, pivot (0, 24, 0) with no rotation.
        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(0, 42).method_32097(-2f, -4f, 6f, 4f, 4f, 7));
        counterTail += 1;


        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(22, 44).method_32097(-.5f, -5.5f, 7f, 1f, 2f, 5));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(22, 55).method_32097(-.5f, -5.5f, 14.5f, 1f, 2f, 5));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(0, 53).method_32097(-2f, -4f, 13.5f, 4f, 4f, 7));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(27, 40).method_32097(-1f, -3f, 12.5f, 2f, 2f, 2));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(27, 51).method_32097(-1f, -3f, 20f, 2f, 2f, 2));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(34, 60).method_32097(-1f, -3f, 27.5f, 2f, 2f, 2));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(34, 53).method_32097(-.5f, -5.5f, 22f, 1f, 2f, 5));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(42, 53).method_32097(-2f, -4f, 21f, 4f, 4f, 7));
        counterTail += 1;

        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(42, 42).method_32097(-2f, -4f, 28.5f, 4f, 4f, 7));
        counterTail += 1;

        // The eleventh tail part gets no increment, leaving counterTail at 10.
        addTail(counterTail, modelPartData,
                class_5606.method_32108().method_32101(35, 42).method_32097(-.5f, -5.5f, 29.5f, 1f, 2f, 5));

        // Pairs the part tree with a 64 by 64 texture size for the UV offsets set above.
        return class_5607.method_32110(modelData, 64, 64);
    }

    private static void add(int counter, String prefix, class_5610 data, class_5606 builder) {
        add(counter, prefix, data, builder, 0, 24, 0);
    }
    /**
     * Registers the cube under prefix plus counter, for example TAIL3, which must match the name
     * the constructor builds to fetch it.
     */
    private static void add(int counter, String prefix, class_5610 data, class_5606 builder, float x, float y, float z) {
        data.method_32117(prefix + counter, builder,
                class_5603.method_32091(x, y, z, 0.0F, 0.0F, 0.0F));
    }


    private static void addTail(int counter, class_5610 data, class_5606 builder) {
        add(counter, "TAIL", data, builder);
    }

    /**
     * Every left wing part starts at the fixed pivot (5.2327, 19.0061, -0.5322); method_2819
     * replaces these pivots on each call.
     */
    private static void addLeftWing(int counter, class_5610 data, class_5606 builder, float z) {
        add(counter, "LEFT_DRAGON_WING", data, builder, 5.2327f, 19.0061f, -0.5322f);
    }

    /**
     * Same fixed pivot with x negated, mirroring the left side.
     */
    private static void addRightWing(int counter, class_5610 data, class_5606 builder, float x, float y, float z) {
        add(counter, "RIGHT_DRAGON_WING", data, builder, -5.2327f, 19.0061f, -0.5322f);
    }

    // No head parts
    @Override
    protected Iterable<class_630> method_22946() {
        return ImmutableList.of();
    }

    // Render all body parts
    @Override
    protected Iterable<class_630> method_22948() {
        // Order is left wing, right wing, tail; a new immutable copy is returned on each call.
        List<class_630> l = new ArrayList<>();
        l.addAll(leftWing);
        l.addAll(rightWing);
        l.addAll(tail);
        return ImmutableList.copyOf(l);
    }

    @Override
    public void method_2819(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Basic floats
        float pitch = 0.2617994f;
        // These defaults apply when neither state check below matches; the second check replaces
        // them with a fixed pose.
        float roll = -0.5f;
        float pivotY = 14.5f;
        float yaw = 0f;
        float pivotX = 18;
        float pivotZ = 5;

        // Animate flying
        if (livingEntity.method_6128()) {
            float f = 0.5F;
            class_243 velocity = livingEntity.method_18798();
            // Only a downward velocity changes f; otherwise it stays 0.5.
            if (velocity.field_1351 < 0.0D) {
                class_243 heading = velocity.method_1029();
                // heading.y lies in [-1, 0) here, so f lies in [0, 1): straight down gives f = 0,
                // a shallow descent gives f near 1.
                f = 1.0F - (float) Math.pow(-heading.field_1351, 1.5D);
            }

            // With f = 0.5, pitch becomes 0.25 + 0.1309 = 0.3809, then 0.4809 after the next step;
            // roll blends two -0.5 values, so it is -0.5 for any f and ends at -1.0.
            pitch = f * 0.5F + (1.0F - f) * pitch;
            roll = f * -0.5F + (1.0F - f) * roll;
            pitch += 0.1f;
            pivotY = 8;
            roll -= 0.5f;
            yaw = 0;
            pivotX = 20;
            pivotZ = 10;
        } else if (livingEntity.method_18276()) {
            pitch = 0.75f;
            roll = -0.5f;
            pivotY = 10;
            yaw = 0.4f;
            pivotX = 16;
            pivotZ = 14;
        }

        // Right pivots reuse the left ones with X negated, so both wings sit symmetrically about X
        // = 0.
        leftWingPivotX(pivotX);
        leftWingPivotY(pivotY);
        leftWingPivotZ(pivotZ);
        rightWingPivotX(-pivotX);
        rightWingPivotY(pivotY);
        rightWingPivotZ(pivotZ);

        // Players keep smoothed angles in their own fields, and each call moves them 10% of the
        // way to the target: from 0 toward pitch 0.2618, one call gives 0.0262.
        if (livingEntity instanceof class_742 abstractClientPlayerEntity) {
            abstractClientPlayerEntity.field_3900 = (abstractClientPlayerEntity.field_3900 + (pitch - abstractClientPlayerEntity.field_3900) * 0.1f);
            abstractClientPlayerEntity.field_3899 = (abstractClientPlayerEntity.field_3899 + (yaw - abstractClientPlayerEntity.field_3899) * 0.1f);
            abstractClientPlayerEntity.field_3898 = (abstractClientPlayerEntity.field_3898 + (roll - abstractClientPlayerEntity.field_3898) * 0.1f);

            leftWingPitch(abstractClientPlayerEntity.field_3900);
            leftWingYaw(abstractClientPlayerEntity.field_3899);
            leftWingRoll(abstractClientPlayerEntity.field_3898);
            rightWingPitch(abstractClientPlayerEntity.field_3900);
            // Yaw and roll are negated for the right wing to mirror it, while pitch is shared.
            rightWingYaw(-abstractClientPlayerEntity.field_3899);
            rightWingRoll(-abstractClientPlayerEntity.field_3898);
        } else {
            // Other entities get the target angles at once, with no smoothing.
            leftWingPitch(pitch);
            leftWingRoll(roll);
            leftWingYaw(yaw);
            rightWingPitch(pitch);
            rightWingRoll(-roll);
            rightWingYaw(-yaw);
        }

        // Runs last and sets the tail parts' own pivots and rotations, independent of the wing
        // values.
        tailAnimator.animate(livingEntity);
    }

    private void leftWingYaw(float f) {
        for (var part : leftWing) {
            part.field_3675 = f;
        }
    }

    private void leftWingPivotX(float f) {
        for (var part : leftWing) {
            part.field_3657 = f;
        }
    }

    private void leftWingPivotY(float f) {
        for (var part : leftWing) {
            part.field_3656 = f;
        }
    }

    private void leftWingPivotZ(float f) {
        for (var part : leftWing) {
            part.field_3655 = f;
        }
    }

    private void leftWingPitch(float f) {
        for (var part : leftWing) {
            part.field_3654 = f;
        }
    }

    /**
     * Adds the part's stored base roll: LEFT_DRAGON_WING2 with roll -1.0 gets -1.3054. Parts
     * without an entry take the value as is.
     */
    private void leftWingRoll(float f) {
        for (var part : leftWing) {
            if (finalAngles.containsKey(part)) {
                part.field_3674 = finalAngles.get(part)[2] + f;
            } else {
                part.field_3674 = f;
            }
        }
    }

    private void rightWingYaw(float f) {
        for (var part : rightWing) {
            part.field_3675 = f;
        }
    }

    private void rightWingPivotX(float f) {
        for (var part : rightWing) {
            part.field_3657 = f;
        }
    }

    private void rightWingPivotY(float f) {
        for (var part : rightWing) {
            part.field_3656 = f;
        }
    }

    private void rightWingPivotZ(float f) {
        for (var part : rightWing) {
            part.field_3655 = f;
        }
    }

    private void rightWingPitch(float f) {
        for (var part : rightWing) {
            part.field_3654 = f;
        }
    }

    /**
     * Called with the negated roll, so with roll -1.0 RIGHT_DRAGON_WING2 gets 1.0 + 0.3054 =
     * 1.3054, mirroring the left part.
     */
    private void rightWingRoll(float f) {
        for (var part : rightWing) {
            if (finalAngles.containsKey(part)) {
                part.field_3674 = finalAngles.get(part)[2] + f;
            } else {
                part.field_3674 = f;
            }
        }
    }
}

/*
 * Animates the tail parts of DigitalDragonModel once per call, using state kept between calls.
 * Each call measures real elapsed seconds with System.nanoTime, so swing and sway rates do not
 * depend on frame rate. It turns body-yaw changes into a decaying side swing, adds a slow up-down
 * sway, and checks the two blocks below to decide whether the entity is airborne. It then sets the
 * same absolute pivot and rotation on every tail part and adds cumulative per-part shifts so the
 * chain bends.
 */
package eu.normevik.skin.render;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_630;

class DigitalDragonTail<T extends class_1309> {
    private final List<class_630> tail;

    public DigitalDragonTail(List<class_630> tail) {
        this.tail = tail;
    }

    /**
     * Time of the previous call; the first delta is measured from construction.
     */
    long time = System.nanoTime();
    float lastBodyYaw = 0;
    /**
     * Side swing built from body-yaw changes, kept within ±0.15 and pulled toward 0 at 0.75 per
     * second.
     */
    double offset = 0;
    double pitchPhase = 0;
    double yawPhase = 0;
    boolean pitchIncreasing = false;
    boolean yawIncreasing = false;
    /**
     * Starts as NaN, so the direction check below fails until a real heading has been measured.
     */
    double direction = Double.NaN;
    class_243 loc;

    public void animate(T livingEntity) {

        float pivotX = 0;
        float pivotY = 10;
        float pivotZ = -6;

        // Calculate the yaw offset from the change in body yaw
        float yawChange = lastBodyYaw - livingEntity.field_6283;
        lastBodyYaw = livingEntity.field_6283;
        double movement = livingEntity.field_42108.method_48566();
        double delta = (System.nanoTime() - time) / 1_000_000_000d;
        time = System.nanoTime();
        // A turn of 10 units adds 0.05; an offset of 0.2 is clamped to 0.15 below, then with delta
        // 0.016 decays to 0.138.
        offset = offset + (0.005 * yawChange);
        double tempOffset = offset;

        if (tempOffset > 0.15) {
            tempOffset = 0.15;
        } else {
            tempOffset = Math.max(tempOffset, -0.15);
        }

        // Make tail go back to center after
        if (offset < 0) {
            tempOffset = tempOffset + (0.75 * delta);
            if (tempOffset > 0) tempOffset = 0;
        } else if (offset > 0) {
            tempOffset = tempOffset - (0.75 * delta);
            if (tempOffset < 0) tempOffset = 0;
        }
        offset = tempOffset;

        float yaw = 0;
        float pitch = -.5f;

        // The yaw given to the parts is limited to ±0.1 even though offset may reach ±0.15.
        if (offset > 0.1) {
            yaw = 0.1f;
        } else if (offset < -0.1) {
            yaw = -0.1f;
        } else {
            yaw = (float) offset;
        }

        // Moves 20 per second and reverses at ±50, so one sweep from end to end takes 5 seconds.
        yawPhase += delta * 20 * (yawIncreasing ? 1 : -1);
        if (yawPhase >= 50) {
            yawIncreasing = false;
            yawPhase = 50;
        } else if (yawPhase <= -50) {
            yawIncreasing = true;
            yawPhase = -50;
        }

        double z;
        if (yawPhase >= 0) {
            // The constant is about 3*sqrt(3), which makes z zero at phase 0; the negative branch
            // mirrors it. At phase 50, z is 3*sqrt(53) - 5.196 ≈ 16.64, or 0.0666 after the
            // division, adding about 0.0133 to pitch.
            z = 3*Math.pow(yawPhase + 3,0.5) - 5.19615242271;
        } else {
            z = -(3*Math.pow(-yawPhase + 3,0.5) - 5.19615242271);
        }
        z /= 250;

        pitch += (float) z * 0.2f;

        int blockX = livingEntity.method_31477();
        int blockY = livingEntity.method_31478();
        int blockZ = livingEntity.method_31479();
        // Reads the blocks one and two below the entity's block position; inAir needs both to pass
        // isAir.
        class_2248 blockBelow = livingEntity.method_37908().method_8320(new class_2338(blockX, blockY - 1, blockZ)).method_26204();
        class_2248 blockBelow2 = livingEntity.method_37908().method_8320(new class_2338(blockX, blockY - 2, blockZ)).method_26204();
        boolean inAir = false;
        if (isAir(blockBelow) && isAir(blockBelow2)) {
            inAir = true;
        }

        // Raises the pivot, moves it back and lifts the tail when airborne or in either of the two
        // other states.
        if (inAir || livingEntity.method_6128() || livingEntity.method_20232()) {
            pivotY -= 4;
            pivotZ += 1;
            pitch -= 0.7f;
            // Normalize body yaw to [-180, 180]
            double v = livingEntity.field_6283 % 360;
            if (v > 180) {
                v -= 360;
            } else if (v < -180) {
                v += 360;
            }

            // Adds the normalized body yaw to the last measured travel direction and wraps the sum
            // back into [-180, 180].
            double dir = direction + v;
            if (dir > 180) {
                dir -= 360;
            } else if (dir < -180) {
                dir += 360;
            }

            class_243 pos = livingEntity.method_19538();
            // loc only changes while this branch runs, and direction is recomputed only after the
            // entity has moved more than 0.1 from it, so small jitters keep the old heading.
            if (loc == null) {
                loc = pos;
            } else if (loc.method_1022(pos) > 0.1) {
                direction = Math.toDegrees(Math.atan2(loc.field_1352 - pos.field_1352, loc.field_1350 - pos.field_1350));
                loc = pos;
            }
            // When that sum is near ±180 and neither of the two states holds, pitch rises by
            // movement/4, capped at 0.3: movement 2.0 gives 0.5, which is capped to 0.3.
            if (dir < -160 || dir > 160) {
                if (!livingEntity.method_6128() && !livingEntity.method_20232()) {
                    float mov = (float) movement/4;
                    if (mov > 0.3f) mov = 0.3f;
                    pitch += mov;
                }
            }
        }

        // Lower the tail and move it back while sneaking on the ground
        if (!inAir && !livingEntity.method_6128() && !livingEntity.method_20232() && livingEntity.method_5715()) {
            pivotY += 0.75f;
            pivotZ += 3f;
        }
        // Airborne with method_5715 true moves the tail back further instead of lowering it.
        if (inAir && livingEntity.method_5715()) {
            pivotZ += 4f;
        }

        // Absolute values are set before pos because pos adds to the pivots; in the other order
        // the shifts would pile up across calls.
        tailPivotX(pivotX);
        tailPivotY(pivotY);
        tailPivotZ(pivotZ);
        tailYaw(yaw);
        tailPitch(pitch);

        // Oscillate the pitch phase between 0 and 0.2
        if (pitchIncreasing) {
            pitchPhase += 0.1 * delta;
            if (pitchPhase >= 0.2) {
                pitchIncreasing = false;
                pitchPhase = 0.2;
            }
        } else {
            pitchPhase -= 0.1 * delta;
            if (pitchPhase <= 0) {
                pitchIncreasing = true;
                pitchPhase = 0;
            }
        }

        float xshift = yaw * 1.5f;
        // Drops every step by 0.3 and moves against the sway value z.
        float yshift = -0.3f - (float) z;
        float zshift = 0;
        if (xshift > 2) {
            xshift = 2;
        }
        if (xshift < -2) {
            xshift = -2;
        }
        pos(xshift, yshift, zshift);
    }

    /**
     * Adds a running total of the shift to each part in list order, so later parts move further.
     * The counter cycles 0, 1, 2, and parts at step 1 (indices 1, 4, 7, 10) keep the previous
     * total: with y = -0.3 the first six parts get -0.3, -0.3, -0.6, -0.9, -0.9, -1.2.
     */
    private void pos(float x, float y, float z) {
        int i = 0;
        float xtra = 0;
        float ytra = 0;
        float ztra = 0;
        for (var part : tail) {
            if (i > 2) {
                i = 0;
            }
            if (i != 1) {
                xtra += x;
                ytra += y;
                ztra += z;
            }

            part.field_3657 += xtra;
            part.field_3656 += ytra;
            part.field_3655 += ztra;
            i++;
        }
    }

    private void tailYaw(float f) {
        for (var part : tail) {
            part.field_3675 = f;
        }
    }

    private void tailPivotX(float f) {
        for (var part : tail) {
            part.field_3657 = f;
        }
    }

    private void tailPivotY(float f) {
        for (var part : tail) {
            part.field_3656 = f;
        }
    }

    private void tailPivotZ(float f) {
        for (var part : tail) {
            part.field_3655 = f;
        }
    }

    private void tailPitch(float f) {
        for (var part : tail) {
            part.field_3654 = f;
        }
    }

    /**
     * Compares the block's item form against eight listed items; a block whose item matches none
     * counts as ground.
     */
    private boolean isAir(class_2248 blockBelow) {
        return blockBelow.method_8389().equals(class_1802.field_8162) ||
                blockBelow.method_8389().equals(class_1802.field_8121) ||
                blockBelow.method_8389().equals(class_1802.field_17523) ||
                blockBelow.method_8389().equals(class_1802.field_23070) ||
                blockBelow.method_8389().equals(class_1802.field_21992) ||
                blockBelow.method_8389().equals(class_1802.field_28659) ||
                blockBelow.method_8389().equals(class_1802.field_8602) ||
                blockBelow.method_8389().equals(class_1802.field_8256);
    }
}

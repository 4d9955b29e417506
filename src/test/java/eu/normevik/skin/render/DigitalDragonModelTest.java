package eu.normevik.skin.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.junit.jupiter.api.Test;

class DigitalDragonModelTest {
    final class_1937 world = new class_1937();
    final class_742 player = new class_742(world, "0f0e0d0c-0b0a-4909-8807-060504030201");
    final class_630 root = DigitalDragonModel.getTexturedModelData().method_32109();
    final DigitalDragonModel<class_742> model = new DigitalDragonModel<>(root);

    void pose() {
        model.method_2819(player, 0, 0, 0, 0, 0);
    }

    void assertPivot(String part, float x, float y, float z) {
        class_630 p = root.method_32086(part);
        assertEquals(x, p.field_3657, 0.02, part + " x");
        assertEquals(y, p.field_3656, 0.02, part + " y");
        assertEquals(z, p.field_3655, 0.02, part + " z");
    }

    void assertWingPivots(float x, float y, float z) {
        for (int i = 0; i < 5; i++) {
            assertPivot("LEFT_DRAGON_WING" + i, x, y, z);
            assertPivot("RIGHT_DRAGON_WING" + i, -x, y, z);
        }
    }

    void setBlocksBelow(class_1792 first, class_1792 second) {
        world.blocks.put(new class_2338(0, -1, 0), new class_2248(first));
        world.blocks.put(new class_2338(0, -2, 0), new class_2248(second));
    }

    @Test
    void wingPivotsFollowStandingSneakingAndFlying() {
        pose();
        assertWingPivots(18, 14.5f, 5);
        player.sneaking = true;
        pose();
        assertWingPivots(16, 10, 14);
        player.fallFlying = true;
        player.velocity = new class_243(1, 0, 0);
        pose();
        assertWingPivots(20, 8, 10);
        player.velocity = new class_243(0, -1, 0);
        pose();
        assertWingPivots(20, 8, 10);
    }

    @Test
    void elytraAnglesMoveATenthOfTheWayPerCall() {
        player.fallFlying = true;
        player.velocity = new class_243(1, 0, 0);
        pose();
        float level = 0.25f + 0.5f * 0.2617994f + 0.1f;
        assertEquals(0.1f * level, player.field_3900, 1e-6);
        assertEquals(0, player.field_3899, 1e-6);
        assertEquals(-0.1f, player.field_3898, 1e-6);
        player.velocity = new class_243(0, -1, 0);
        pose();
        assertEquals(0.1f * level + (0.2617994f + 0.1f - 0.1f * level) * 0.1f, player.field_3900, 1e-6);
        assertEquals(-0.1f + (-1 + 0.1f) * 0.1f, player.field_3898, 1e-6);
    }

    @Test
    void wingRollAddsBaseRollAndRightWingMirrorsYawAndRoll() {
        player.sneaking = true;
        pose();
        class_630 left = root.method_32086("LEFT_DRAGON_WING2");
        class_630 right = root.method_32086("RIGHT_DRAGON_WING2");
        assertEquals(0.075f, left.field_3654, 1e-6);
        assertEquals(0.075f, right.field_3654, 1e-6);
        assertEquals(0.04f, left.field_3675, 1e-6);
        assertEquals(-0.04f, right.field_3675, 1e-6);
        assertEquals(-0.3054f - 0.05f, left.field_3674, 1e-6);
        assertEquals(0.3054f + 0.05f, right.field_3674, 1e-6);
        class_1309 other = new class_1309(world, "other");
        other.sneaking = true;
        new DigitalDragonModel<class_1309>(root).method_2819(other, 0, 0, 0, 0, 0);
        assertEquals(-0.3054f - 0.5f, left.field_3674, 1e-6);
        assertEquals(0.3054f + 0.5f, right.field_3674, 1e-6);
        assertEquals(-0.4f, right.field_3675, 1e-6);
    }

    @Test
    void tailPivotsOnTheGroundInTheAirAndSneaking() {
        class_1792 stone = new class_1792();
        setBlocksBelow(class_1802.field_8121, stone);
        pose();
        assertPivot("TAIL0", 0, 9.7f, -6);
        assertPivot("TAIL2", 0, 9.4f, -6);
        player.sneaking = true;
        pose();
        assertPivot("TAIL0", 0, 10.45f, -3);
        player.sneaking = false;
        for (class_1792 air : new class_1792[]{class_1802.field_8162, class_1802.field_8121, class_1802.field_17523,
                class_1802.field_23070, class_1802.field_21992, class_1802.field_28659, class_1802.field_8602,
                class_1802.field_8256}) {
            setBlocksBelow(air, class_1802.field_8162);
            pose();
            assertPivot("TAIL0", 0, 5.7f, -5);
        }
        player.sneaking = true;
        pose();
        assertPivot("TAIL0", 0, 5.7f, -1);
    }
}

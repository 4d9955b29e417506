package eu.normevik.skin.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.junit.jupiter.api.Test;

class CapeAndSnoutTest {
    final class_742 player = new class_742(new class_1937(), "0f0e0d0c-0b0a-4909-8807-060504030201");
    final CapePivot pivot = new CapePivot();

    @Test
    void capeMovesOnlyForTheModPlayerWithAnEmptyChestOrAnElytra() {
        assertEquals(1.0f, pivot.z(player));
        player.equipment.put(class_1304.field_6174, new class_1799(class_1802.field_8833));
        assertEquals(1.0f, pivot.z(player));
        player.equipment.put(class_1304.field_6174, new class_1799(new class_1792()));
        assertEquals(Float.POSITIVE_INFINITY, pivot.z(player));
        player.equipment.clear();
        player.uuid = "00000000-0000-4000-8000-000000000000";
        assertEquals(Float.POSITIVE_INFINITY, pivot.z(player));
    }

    @Test
    void snoutIsLoweredOnlyWhileSneaking() {
        class_630 snout = new class_630("snout", List.of(), Map.of());
        new SnoutSneakOffset().setOffsetIfSneaking(snout, true);
        assertEquals(4.5f, snout.field_3656);
        new SnoutSneakOffset().setOffsetIfSneaking(snout, false);
        assertEquals(0f, snout.field_3656);
    }
}

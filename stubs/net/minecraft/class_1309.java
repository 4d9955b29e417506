// Stand-in for the game's LivingEntity (Minecraft, not available here): reports the state it holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    public String uuid;
    public final class_1937 world;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final class_8080 field_42108 = new class_8080();
    public float field_6283;
    public boolean invisible, fallFlying, sneaking, swimming;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 pos = new class_243(0, 0, 0);

    public class_1309(class_1937 world, String uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public String method_5845() {
        return uuid;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(class_1802.field_8162));
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_6128() {
        return fallFlying;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_18276() {
        return sneaking;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_20232() {
        return swimming;
    }

    public class_243 method_19538() {
        return pos;
    }

    public int method_31477() {
        return (int) Math.floor(pos.field_1352);
    }

    public int method_31478() {
        return (int) Math.floor(pos.field_1351);
    }

    public int method_31479() {
        return (int) Math.floor(pos.field_1350);
    }

    public class_1937 method_37908() {
        return world;
    }
}

// Stand-in for the game's AbstractClientPlayerEntity (Minecraft, not available here).
package net.minecraft;

public class class_742 extends class_1309 {
    public float field_3900, field_3899, field_3898;

    public class_742(class_1937 world, String uuid) {
        super(world, uuid);
    }
}

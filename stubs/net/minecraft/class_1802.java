// Stand-in for the game's Items (Minecraft, not available here): the items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(); // air
    public static final class_1792 field_8833 = new class_1792(); // elytra
    public static final class_1792 field_8121 = new class_1792(); // ladder
    public static final class_1792 field_17523 = new class_1792(); // vine
    public static final class_1792 field_23070 = new class_1792(); // twisting vines
    public static final class_1792 field_21992 = new class_1792(); // weeping vines
    public static final class_1792 field_28659 = new class_1792();
    public static final class_1792 field_8602 = new class_1792(); // short grass
    public static final class_1792 field_8256 = new class_1792(); // tall grass
}

// Stand-in for the game's ModelWithArms (Minecraft, not available here); none of its members is used.
package net.minecraft;

public interface class_3881 {
}

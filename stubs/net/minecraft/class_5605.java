// Stand-in for the game's Dilation (Minecraft, not available here).
package net.minecraft;

public record class_5605(float radius) {
}

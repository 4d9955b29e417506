// Stand-in for the game's Item (Minecraft, not available here).
package net.minecraft;

public class class_1792 {
}

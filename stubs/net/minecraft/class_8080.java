// Stand-in for the game's LimbAnimator (Minecraft, not available here).
package net.minecraft;

public class class_8080 {
    public float speed;

    public float method_48566() {
        return speed;
    }
}

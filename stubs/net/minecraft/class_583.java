// Stand-in for the game's EntityModel (Minecraft, not available here).
package net.minecraft;

public abstract class class_583<T extends class_1309> {
    public abstract void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
            float headPitch);

    /** The stand-in models hold no shared state (swing progress, riding, child) to hand on. */
    public void method_17081(class_583<T> other) {
    }

    public abstract void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay);
}

// Stand-in for the game's AnimalModel (Minecraft, not available here).
package net.minecraft;

public abstract class class_4592<T extends class_1309> extends class_583<T> {
    protected abstract Iterable<class_630> method_22946();

    protected abstract Iterable<class_630> method_22948();

    @Override
    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_22946().forEach(part -> part.method_22698(matrices, vertices, light, overlay));
        method_22948().forEach(part -> part.method_22698(matrices, vertices, light, overlay));
    }
}

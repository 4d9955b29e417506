// Stand-in for the game's ItemRenderer (Minecraft, not available here); it has no glint layer to add.
package net.minecraft;

public class class_918 {
    public static class_4588 method_27952(class_4597 provider, class_1921 layer, boolean glint) {
        return provider.getBuffer(layer);
    }
}

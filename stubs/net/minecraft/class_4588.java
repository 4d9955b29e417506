// Stand-in for the game's VertexConsumer (Minecraft, not available here): collects the parts drawn
// into one render layer, a line each.
package net.minecraft;

import java.util.List;

public class class_4588 {
    public final class_1921 layer;
    public final List<String> drawn;

    public class_4588(class_1921 layer, List<String> drawn) {
        this.layer = layer;
        this.drawn = drawn;
    }
}

// Stand-in for the game's ModelPart (Minecraft, not available here): a baked part with its name.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_630 {
    public float field_3654, field_3675, field_3674;
    public float field_3657, field_3656, field_3655;
    public boolean field_3665 = true;
    public final String name;
    public final List<float[]> cuboids;
    private final Map<String, class_630> children;

    public class_630(String name, List<float[]> cuboids, Map<String, class_630> children) {
        this.name = name;
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_33425(float pitch, float yaw, float roll) {
        field_3654 = pitch;
        field_3675 = yaw;
        field_3674 = roll;
    }

    public void method_2851(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    /** Draws this part into the consumer: one line naming it, its pose and the matrix offset. */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!field_3665) return;
        double[] o = matrices.offset();
        // The game's ModelPart emits vertices for its cuboids and children; this stub writes one
        // line.
        vertices.drawn.add(vertices.layer.texture() + " " + name + " pivot " + field_3657 + " " + field_3656 + " "
                + field_3655 + " rotation " + field_3654 + " " + field_3675 + " " + field_3674 + " offset " + o[0]
                + " " + o[1] + " " + o[2]);
    }
}

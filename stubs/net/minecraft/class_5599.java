// Stand-in for the game's EntityModelLoader (Minecraft, not available here).
package net.minecraft;

import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_5607> models;

    public class_5599(Map<class_5601, class_5607> models) {
        this.models = models;
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = models.get(layer);
        if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
        return data.method_32109();
    }
}

// Stand-in for the game's LivingEntityRenderer (Minecraft, not available here): poses the model,
// draws it unless the entity is invisible, then calls every feature.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
    protected final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return model;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    public void render(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch,
            class_4587 matrices, class_4597 vertexConsumers, int light) {
        model.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
        if (!entity.method_5767()) {
            // Always uses the player texture, unlike the game's renderer, which asks the subclass
            // for the entity's texture and picks the layer from visibility.
            class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_25448(class_2960.method_60654("textures/entity/player.png")));
            model.method_60879(matrices, vertices, light, class_4608.field_21444);
        }
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, limbSwing, limbSwingAmount, 1.0f, ageInTicks, headYaw, headPitch);
        }
    }
}

// Stand-in for the game's EntityModels (Minecraft, not available here): only the player layer.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class class_5600 {
    public static final class_5601 PLAYER = new class_5601(class_2960.method_60654("player"), "main");

    public static Map<class_5601, class_5607> method_32073() {
        ImmutableMap.Builder<class_5601, class_5607> builder = ImmutableMap.builder();
        builder.put(PLAYER, class_5607.method_32110(class_591.method_32028(new class_5605(0), false), 64, 64));
        return builder.build();
    }
}

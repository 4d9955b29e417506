// Stand-in for the game's World (Minecraft, not available here): the blocks set in it, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private static final class_2248 AIR = new class_2248(class_1802.field_8162);
    public final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, AIR));
    }
}

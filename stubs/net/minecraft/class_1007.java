// Stand-in for the game's PlayerEntityRenderer (Minecraft, not available here).
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32170().method_32072(class_5600.PLAYER), slim), 0.5f);
    }
}

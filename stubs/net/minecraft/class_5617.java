// Stand-in for the game's EntityRendererFactory and its Context (Minecraft, not available here).
package net.minecraft;

public interface class_5617 {
    class class_5618 {
        private final class_5599 modelLoader;

        public class_5618(class_5599 modelLoader) {
            this.modelLoader = modelLoader;
        }

        public class_5599 method_32170() {
            return modelLoader;
        }
    }
}

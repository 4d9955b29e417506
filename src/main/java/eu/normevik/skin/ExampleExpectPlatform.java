/*
 * Exposes the config directory path by forwarding straight to the Fabric implementation class; the
 * two annotations mark the method as an already transformed platform-specific method.
 */
package eu.normevik.skin;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import eu.normevik.skin.fabric.ExampleExpectPlatformImpl;

import java.nio.file.Path;

public class ExampleExpectPlatform {

    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static Path getConfigDirectory() {
        return ExampleExpectPlatformImpl.getConfigDirectory();
    }
}

package eu.normevik.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import architectury_inject_DigitalDragonSkin_common_d634d63bc5ef48eaa0bcff269707e417_162cf354991b188698ca8198dde4d50a5cc60da09a0deb0dce0968ec9210293eDigitalDragonSkincommon121devjar.PlatformMethods;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PlatformTest {
    @Test
    void configDirectoryIsUnderTheGameDirectoryOnFabric() {
        assertEquals(Path.of("config").toAbsolutePath(), ExampleExpectPlatform.getConfigDirectory());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}

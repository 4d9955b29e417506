/*
 * Reports the loader this build targets as the fixed string "fabric", without any runtime check.
 */
package architectury_inject_DigitalDragonSkin_common_d634d63bc5ef48eaa0bcff269707e417_162cf354991b188698ca8198dde4d50a5cc60da09a0deb0dce0968ec9210293eDigitalDragonSkincommon121devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

// Stand-in for Architectury's ExpectPlatform annotation (not served by Maven Central).
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {
}

// Stand-in for Architectury's ExpectPlatform.Transformed marker (not served by Maven Central); top
// level, since javac does not resolve the nested name as the source imports it.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform$Transformed {
}

/*
 * Declares accessors for a build's package name, build type, flavor and version name.
 */
package ru.ok.tracer.manifest;

/**
 * Build info
 */
public interface BuildInfo {
    String packageName();
    String buildType();
    String flavor();
    String versionName();
}

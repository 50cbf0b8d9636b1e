/*
 * Holds build flags computed once in the static initializer by substring checks on literal
 * strings, then read through static getters. Because every input is a constant, each flag keeps
 * one value for the whole process.
 */
package ru.zalvovik.common.utils;

import kotlin.text.StringsKt;

public abstract class BuildFlags {
    public static final boolean debugBuild = false;
    public static final boolean prodGoogle;
    public static final boolean mockFlavor;
    public static final boolean releaseBuild;
    public static final boolean prodGoogleNonRelease;
    public static final boolean autoFlavor;
    public static final boolean alternativeStore;

    static {
        // The third argument is ignoreCase. "prodGoogle" contains "prod", so prodGoogle is true,
        // while the same kind of check gives false for mockFlavor, autoFlavor and
        // alternativeStore.
        boolean isProd = StringsKt.contains("prodGoogle", "prod", false);
        prodGoogle = isProd;
        mockFlavor = StringsKt.contains("prod", "mock", false);
        // "release" does not contain "sniffable" and debugBuild is false, so releaseBuild is
        // false; with isProd true, prodGoogleNonRelease is true.
        boolean isRelease = StringsKt.contains("release", "sniffable", true) || debugBuild;
        releaseBuild = isRelease;
        prodGoogleNonRelease = !isRelease && isProd;
        autoFlavor = StringsKt.contains("prodGoogle", "auto", true);
        alternativeStore = StringsKt.contains("google", "alternative", false);
    }

    public static final boolean getAlternativeStore() {
        return alternativeStore;
    }

    public static final boolean getAutoFlavor() {
        return autoFlavor;
    }

    public static final boolean getDebugBuild() {
        return debugBuild;
    }

    public static final boolean getProdGoogleNonRelease() {
        return prodGoogleNonRelease;
    }

    public static final boolean getMockFlavor() {
        return mockFlavor;
    }

    public static final boolean getProdGoogle() {
        return prodGoogle;
    }
}

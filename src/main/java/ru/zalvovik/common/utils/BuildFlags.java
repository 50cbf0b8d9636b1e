package ru.zalvovik.common.utils;

import kotlin.text.d0;

public abstract class BuildFlags {
    public static final boolean debugBuild = false;
    public static final boolean prodGoogle;
    public static final boolean mockFlavor;
    public static final boolean releaseBuild;
    public static final boolean prodGoogleNonRelease;
    public static final boolean autoFlavor;
    public static final boolean alternativeStore;

    static {
        boolean isProd = d0.f0("prodGoogle", "prod", false, 2, null);
        prodGoogle = isProd;
        mockFlavor = d0.f0("prod", "mock", false, 2, null);
        // releaseBuild is also true whenever debugBuild is set.
        boolean z = d0.d0("release", "sniffable", true) || debugBuild;
        releaseBuild = z;
        prodGoogleNonRelease = !z && isProd;
        autoFlavor = d0.d0("prodGoogle", "auto", true);
        alternativeStore = d0.f0("google", "alternative", false, 2, null);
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

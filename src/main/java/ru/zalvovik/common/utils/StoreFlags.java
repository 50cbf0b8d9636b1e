/*
 * Store flags fixed at class load by literal substring checks: "google" contains "google", so
 * googleStore is true, while alternativeStore is false.
 */
package ru.zalvovik.common.utils;

import kotlin.text.StringsKt;

public final class StoreFlags {
    public static final StoreFlags INSTANCE = new StoreFlags();
    public static final boolean googleStore = StringsKt.contains("google", "google", false);
    public static final boolean alternativeStore = StringsKt.contains("google", "alternative", false);

    public final boolean getGoogleStore() {
        return googleStore;
    }
}

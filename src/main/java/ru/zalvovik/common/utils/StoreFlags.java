package ru.zalvovik.common.utils;

import kotlin.text.d0;

public final class StoreFlags {
    public static final StoreFlags INSTANCE = new StoreFlags();
    public static final boolean googleStore = d0.f0("google", "google", false, 2, null);
    /**
     * Same expression as BuildFlags.alternativeStore, so the two always agree.
     */
    public static final boolean alternativeStore = d0.f0("google", "alternative", false, 2, null);

    public final boolean getGoogleStore() {
        return googleStore;
    }
}

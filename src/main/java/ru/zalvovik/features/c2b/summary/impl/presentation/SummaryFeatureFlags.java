/*
 * Exposes a single flag check that always returns true.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation;

public abstract class SummaryFeatureFlags {
    public static boolean useNativeUi() {
        return true;
    }
}

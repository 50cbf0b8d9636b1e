/*
 * Feature switch for the limits screen, hard-wired to always report enabled.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

public abstract class LimitsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Feature switch whose isEnabled returns true on every call.
 */
package ru.zalvovik.features.settings.impl.presentation;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Holds one static switch whose isEnabled returns true on every call.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}

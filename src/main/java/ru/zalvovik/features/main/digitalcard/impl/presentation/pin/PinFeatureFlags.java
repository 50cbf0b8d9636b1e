/*
 * Feature switch fixed on: isEnabled returns true for every call.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

public abstract class PinFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
